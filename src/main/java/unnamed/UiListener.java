package unnamed;

/**
 * Told of each UI event; TimeAndEventListener gives it a no-op default.
 */
public interface UiListener {
    void onEvent(ListenerEvent event);
}
