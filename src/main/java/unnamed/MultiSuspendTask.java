package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * One class holds several coroutine bodies, and kind picks the body. Kind 23 is the app's startup
 * task: it initializes telemetry (first is the Application). The other kinds belong to files
 * outside the build.
 */
public final class MultiSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public int label;

    public MultiSuspendTask(Object first, Continuation continuation, int kind) {
        this(first, null, continuation, kind);
    }

    public MultiSuspendTask(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MultiSuspendTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new MultiSuspendTask(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 23:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    // Set before the call, so a resume after suspension ends in the branch below.
                    this.label = 1;
                    Object initialized = TelemetryManager.INSTANCE.initialize(this);
                    if (initialized == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return initialized;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("MultiSuspendTask kind " + this.kind);
        }
    }
}
