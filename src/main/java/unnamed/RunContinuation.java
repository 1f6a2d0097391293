/*
 * Continuation that re-enters task.runSuspend, passing itself, each time it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RunContinuation extends BaseContinuation {
    public final SuspendableTask task;
    public Object result;
    public int label;

    public RunContinuation(SuspendableTask task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value where runSuspend can read it through this object.
        result = obj;
        int i = label;
        // Keeps the earlier state in the low bits and sets the sign bit, e.g. label 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label = Integer.MIN_VALUE | i;
        return task.runSuspend(null, this);
    }
}
