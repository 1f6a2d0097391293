/*
 * A three-argument suspend lambda whose behavior depends on caseIndex, which is 0, 1 or any other
 * value and fixed at construction. invoke builds a new instance with the same caseIndex, bound to
 * the given continuation, and runs its body at once with Unit. The body only rethrows a failed
 * result and otherwise returns Unit, so invoke returns Unit unless that result carries a failure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class StepContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                new StepContinuation(3, (Continuation) continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                ((Number) value).floatValue();
                new StepContinuation(3, (Continuation) continuation, 1).invokeSuspend(unit);
                return unit;
            default:
                new StepContinuation(3, (Continuation) continuation, 2).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                ResultUtils.throwOnFailure(result);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(result);
                return unit;
            default:
                ResultUtils.throwOnFailure(result);
                return unit;
        }
    }

    public StepContinuation(int arity, Continuation completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }
}
