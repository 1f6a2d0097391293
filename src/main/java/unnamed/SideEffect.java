/*
 * A two-state suspend lambda: invoke builds a fresh copy bound to the caller's continuation and
 * starts it, and invokeSuspend runs the producer once with the shared state as its receiver. The
 * label field records how far the body got, so a resumed call finishes instead of running the
 * producer again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The effect that produces a remembered state: it runs the producer with the state as its scope, so
 * the producer sets the state's value as values come.
 */
public final class SideEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 producer;
    public final MutableState state;
    public final int kind;
    public int label;

    public SideEffect(Function2 producer, MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.producer = producer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SideEffect(this.producer, this.state, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SideEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 first, so that when the producer suspends and later resumes
                // this lambda, case 1 is taken; the suspension marker is passed straight up.
                if (this.producer.invoke(this.state, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // A failure the producer resumed with is rethrown here.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
