// Stand-in for Guava AbstractFuture's atomic helper (ATOMIC), in the form of its synchronized helper:
// it records a waiter's thread with a plain write.
package unnamed;

public final class FutureSupport {
    public static final FutureSupport ATOMIC = new FutureSupport();

    public void putThread(ThreadNode node, Thread thread) {
        node.thread = thread;
    }
}
