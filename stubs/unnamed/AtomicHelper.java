// Stand-in for Guava AbstractFuture's AtomicHelper (outside code), the base of StateFieldUpdater and
// UnsafeAtomicUpdater: the writes and compare-and-sets on a future's state and its waiter nodes.
package unnamed;

public abstract class AtomicHelper {
    public abstract void setThread(ThreadNode node, Thread thread);

    public abstract void setNext(ThreadNode node, ThreadNode next);

    public abstract boolean compareAndSetHead(FutureState state, ThreadNode expected, ThreadNode update);

    public abstract boolean compareAndSetStatus(FutureState state, ListenerNode expected, ListenerNode update);

    public abstract boolean compareAndSetValue(FutureState state, Object expected, Object update);

    public abstract ThreadNode getAndResetHead(FutureState state);

    public abstract ListenerNode getAndResetStatus(FutureState state);
}
