package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The job MediaSuspendLambda 3 launches into a StateHolder's slot (kind 16): it cancels the job
 * that was pending before it and waits for it to end, then frees the slot if it still holds this
 * job. Guess: the code hands it only the previous job and the holder.
 */
public final class CancelOnDisconnect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Job previous;
    public final StateHolder holder;
    public final int kind;
    public int label;

    public CancelOnDisconnect(Job previous, StateHolder holder, Continuation completion, int kind) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CancelOnDisconnect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new CancelOnDisconnect(this.previous, this.holder, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0 && this.previous != null) {
            this.label = 1;
            Object joined = JobKt.cancelAndJoin(this.previous, this);
            if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return joined;
            }
        }
        this.holder.ref.compareAndSet(JobKt.getJob(getContext()), null);
        return Unit.INSTANCE;
    }
}
