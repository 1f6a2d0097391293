/*
 * Listener whose close method does nothing and holds no state.
 */
package unnamed;

public final class NoOpRunnable implements Listener {

    @Override
    public final void close() {
    }

}
