package unnamed;

/**
 * Receives each event.
 */
public interface EventListener {
    void onEvent(Event event);
}
