/*
 * A FutureTask that orders itself against other tasks: high-priority tasks come first, and ties
 * break on a creation sequence from PrioritizedExecutor's shared counter. This gives
 * first-in-first-out order within each priority. Failures are logged through the owner host's
 * diagnostics before being stored.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
    public final String exceptionMessage;
    public final boolean highPriority;
    public final PrioritizedExecutor owner;
    /**
     * Assigned after the FutureTask super constructor and before the rest of each constructor
     * body, so the overflow checks below see the value.
     */
    public final long sequence = PrioritizedExecutor.sequenceCounter.getAndIncrement();

    public PrioritizedFutureTask(PrioritizedExecutor owner, Runnable runnable, boolean highPriority, String exceptionMessage) {
        super(runnable, (Object) null);
        this.owner = owner;
        this.exceptionMessage = exceptionMessage;
        this.highPriority = highPriority;
        // Reaching Long.MAX_VALUE is only logged; the task is still constructed.
        if (this.sequence == Long.MAX_VALUE) {
            DiagnosticsContract diagnostics = ((ExecutorHost) owner.host).diagnostics;
            ExecutorHost.requireLogger(diagnostics);
            diagnostics.logger.log("Tasks index overflow");
        }
    }

    public PrioritizedFutureTask(PrioritizedExecutor owner, Callable callable, boolean highPriority) {
        super(callable);
        this.owner = owner;
        this.exceptionMessage = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.sequence == Long.MAX_VALUE) {
            DiagnosticsContract diagnostics = ((ExecutorHost) owner.host).diagnostics;
            ExecutorHost.requireLogger(diagnostics);
            diagnostics.logger.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedFutureTask task = (PrioritizedFutureTask) other;
        boolean highPriority = this.highPriority;
        boolean otherHighPriority = task.highPriority;
        // For example, a high task with sequence 9 sorts before a normal task with sequence 2, and
        // between two normal tasks sequence 2 sorts before 9.
        if (highPriority != otherHighPriority) {
            if (highPriority) {
                return -1;
            }

            return 1;
        } else {
            long sequence = this.sequence;
            long otherSequence = task.sequence;
            if (sequence >= otherSequence) {
                if (sequence > otherSequence) {
                    return 1;
                } else {
                    // A shared sequence is logged verbosely and reported as a tie.
                    DiagnosticsContract diagnostics = ((ExecutorHost) this.owner.host).diagnostics;
                    ExecutorHost.requireLogger(diagnostics);
                    diagnostics.verboseLogger.logWithValue(sequence, "Two tasks share the same index. index");
                    return 0;
                }
            } else {
                return -1;
            }
        }
    }

    @Override
    public final void setException(Throwable error) {
        String message = this.exceptionMessage;
        // Logs with the message chosen at construction, which is the fixed worker-thread text for
        // Callable tasks, then lets FutureTask record the failure so get throws
        // ExecutionException.
        DiagnosticsContract diagnostics = ((ExecutorHost) this.owner.host).diagnostics;
        ExecutorHost.requireLogger(diagnostics);
        diagnostics.logger.logWithValue(error, message);
        super.setException(error);
    }
}
