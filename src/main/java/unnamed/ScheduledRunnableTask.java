/*
 * Wraps a plain Runnable as a coroutine scheduler Task. run only delegates to the wrapped block,
 * and toString reports the block, its submission time and its blocking flag.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;

public final class ScheduledRunnableTask extends Task {
    public final Runnable block;

    public ScheduledRunnableTask(Runnable runnable, long time, boolean blocking) {
        // time and blocking are handed to Task and read back in toString as submissionTime and
        // taskContext.
        super(time, blocking);
        this.block = runnable;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        // Produces Task[<simple class name>@<hex address>, <submissionTime>, Blocking or Non-blocking].
        StringBuilder sb = new StringBuilder("Task[");
        StringBuilder sb2 = new StringBuilder();
        Runnable runnable = this.block;
        sb2.append(runnable.getClass().getSimpleName());
        sb2.append('@');
        sb2.append(DebugStringsKt.getHexAddress(runnable));
        sb.append(sb2.toString());
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        // taskContext is read as a boolean here; true prints Blocking.
        sb.append(this.taskContext ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
