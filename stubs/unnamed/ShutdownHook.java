package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Crashlytics' delayed shutdown hook (outside code): at process exit the
 * executor is shut down, and its tasks get 2 seconds before it is stopped at once. Kind 1, the only
 * one constructed (TaskAwaiter), is that.
 */
public final class ShutdownHook implements Runnable {
    public final int kind;
    public final ExecutorService executor;

    public ShutdownHook(int kind, ExecutorService executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            this.executor.shutdown();
            if (!this.executor.awaitTermination(2L, TimeUnit.SECONDS)) {
                this.executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            this.executor.shutdownNow();
        }
    }
}
