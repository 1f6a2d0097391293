package unnamed;

/**
 * Stand-in for the background-priority runnable of Firebase Crashlytics' named thread factory
 * (outside code): runs the wrapped runnable at background thread priority. Kind 2, the only one
 * constructed (NamedThreadFactory), is that; no other kind is known.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        this.runnable.run();
    }
}
