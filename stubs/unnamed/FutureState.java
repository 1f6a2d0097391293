// Stand-in for Guava AbstractFuture's state (outside code), as its atomic helpers StateFieldUpdater and
// UnsafeAtomicUpdater swap it: the waiters' head, the listeners and the value.
package unnamed;

public class FutureState {
    public volatile ThreadNode head;
    public volatile ListenerNode status;
    public volatile Object value;
}
