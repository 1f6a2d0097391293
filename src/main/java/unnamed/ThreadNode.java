package unnamed;

public final class ThreadNode {
    /**
     * Built with the int constructor, so it records no thread.
     */
    public static final ThreadNode sentinel = new ThreadNode(0);
    public volatile Thread thread;
    public volatile ThreadNode next;

    /**
     * Records the creating thread through FutureSupport.ATOMIC.
     */
    public ThreadNode() {
        FutureSupport.ATOMIC.setThread(this, Thread.currentThread());
    }

    // Creates a node without recording the current thread.
    public ThreadNode(int unused) {}
}
