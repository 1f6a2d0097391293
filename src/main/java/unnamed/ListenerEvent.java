package unnamed;

/**
 * An event handed to a UiListener; no file reads anything of it.
 */
public final class ListenerEvent {
}
