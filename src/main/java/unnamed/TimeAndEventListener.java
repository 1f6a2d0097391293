/*
 * Combines time and UI listeners; both callbacks default to no-ops.
 */
package unnamed;

public interface TimeAndEventListener extends TimeListener, UiListener {
    @Override
    default void onTick(long time) {
    }

    default void onEvent(ListenerEvent event) {
    }
}
