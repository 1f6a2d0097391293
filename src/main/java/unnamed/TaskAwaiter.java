/*
 * Blocks the caller until a task completes or a timeout passes. A completion listener runs on a
 * dedicated single-thread executor and counts down a latch. The wait is 3 seconds on the main
 * thread and 4 seconds elsewhere. The task's state then decides the result: success returns,
 * cancellation throws CancellationException, and failure throws IllegalStateException. A task that
 * is still unfinished throws TimeoutException.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService executor;

    static {
        AtomicLong threadCount = new AtomicLong(1L);
        // The counter is read once, so the thread-name prefix ends in 1.
        NamedThreadFactory threadFactory = new NamedThreadFactory("awaitEvenIfOnMainThread task continuation executor" + threadCount.getAndIncrement());
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // One thread with an unbounded queue, so submissions are rejected only after shutdown.
        // DiscardPolicy then drops them silently.
        executor = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, timeUnit, linkedBlockingQueue, threadFactory, policy));
        Runtime runtime = Runtime.getRuntime();
        ShutdownHook shutdownHook = new ShutdownHook(1, executor);
        // Registers a hook thread that wraps the executor, run when the runtime shuts down.
        runtime.addShutdownHook(new Thread(shutdownHook, "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
    }

    public static void awaitEvenIfOnMainThread(TaskHandle task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        LatchCallback latchCallback = new LatchCallback(12, latch);
        // The listener runs on the executor thread, so the latch can still be released while the
        // main thread is blocked in await.
        task.addOnCompleteListener(executor, latchCallback);
        Looper mainLooper = Looper.getMainLooper();
        Looper myLooper = Looper.myLooper();
        // The await result is not checked. The outcome is read from the task's state afterwards.
        if (mainLooper == myLooper) {
            latch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            latch.await(4000L, TimeUnit.MILLISECONDS);
        }
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            task.getResult();
            return;
        }
        isSuccessful = task.canceled;
        if (isSuccessful) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isFailure()) {
            throw new IllegalStateException(task.getErrorMessage());
        } else {
            // A task that is not successful, canceled or failed is still running after the wait.
            throw new TimeoutException();
        }
    }
}
