package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine that runs one suspending block (a suspend () -> Unit, that is a Function1 over its
 * continuation) in the scope it is launched in (kind 21: SwitchedLambda's kind 12).
 */
public final class ScopedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    public final int kind;
    // 1 once the block has been started, so a resume only finishes it.
    public int label;

    public ScopedTask(Function1 block, Continuation continuation, int kind) {
        super(2, continuation);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScopedTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ScopedTask(this.block, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object done = this.block.invoke(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
