/*
 * ThreadBase implementation that wraps a fixed Thread and returns it from getThread.
 */
package unnamed;

public final class ThreadHolder extends ThreadBase {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
