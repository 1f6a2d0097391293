// Stand-in for OkHttp's task queue (okhttp3.internal.concurrent.TaskQueue): runs its tasks one at a time on a
// daemon thread, each after its delay, and again after the delay that the task returns.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskQueue {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskQueue");
        thread.setDaemon(true);
        return thread;
    });

    public void schedule(Task task, long delayNanos) {
        if (executor.isShutdown()) {
            return;
        }
        executor.schedule(() -> {
            long next = task.execute();
            if (next != -1L) {
                schedule(task, next);
            }
        }, delayNanos, TimeUnit.NANOSECONDS);
    }

    public void shutdown() {
        executor.shutdown();
    }
}
