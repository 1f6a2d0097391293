// Stand-in for the Compose gesture state whose listener a pointer change's position goes to, with
// the source of the move; the stand-in keeps what it is handed.
package unnamed;

public final class PointerTracker {
    public final Listener listener;

    public PointerTracker(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void update(long position, Object source);
    }
}
