package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for a Google Play services Task (outside code): completes once with a result, an
 * exception or a cancellation, and then runs its completion listeners on their executors.
 */
public class Task2 {
    /** Told, on its executor, when the task completes. */
    public interface OnCompleteListener {
        void onComplete(Task2 task);
    }

    private final Object lock = new Object();
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    public volatile boolean canceled;
    private Object result;
    private Exception exception;

    public final Task2 addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.listeners.add(new Object[]{executor, listener});
                return this;
            }
        }
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    /** Completed with an exception. */
    public final boolean isFailure() {
        synchronized (this.lock) {
            return this.complete && this.exception != null;
        }
    }

    public final Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /** The failure's message, or null. */
    public final String getErrorMessage() {
        Exception e = getException();
        return e != null ? e.getMessage() : null;
    }

    public final void setResult(Object result) {
        finish(result, null, false);
    }

    public final void setException(Exception exception) {
        finish(null, exception, false);
    }

    public final void cancel() {
        finish(null, null, true);
    }

    private void finish(Object result, Exception exception, boolean canceled) {
        List<Object[]> waiting;
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            waiting = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Object[] entry : waiting) {
            OnCompleteListener listener = (OnCompleteListener) entry[1];
            ((Executor) entry[0]).execute(() -> listener.onComplete(this));
        }
    }
}
