// Stand-in for the placeholder (veil) library's transition job: the coroutine an effect launches to
// run a transition to its target.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VeilJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VeilTransition transition;

    public VeilJob(VeilTransition transition, Continuation continuation) {
        super(2, continuation);
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VeilJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new VeilJob(this.transition, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        this.transition.advance();
        return Unit.INSTANCE;
    }
}
