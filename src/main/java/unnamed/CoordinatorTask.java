package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

/**
 * The live coupon's coordinator effects. Kind 28 runs when the coordinator is made: a full sync
 * of the owner's live contest (ContestLiveSyncer kind 1), on the app scope so it finishes if the
 * coupon closes. Kind 27 runs when a decision arrives: the owner's state is refreshed
 * (ContestLiveSyncer kind 0).
 */
public final class CoordinatorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject decision;
    public final LiveBetCoordinator coordinator;
    public final CoroutineScope appScope;
    public final int kind;
    // 1 once kind 27's refresh has been started, so a resume only finishes it.
    public int label;

    public CoordinatorTask(JSONObject decision, LiveBetCoordinator coordinator, Continuation continuation, int kind) {
        super(2, continuation);
        this.decision = decision;
        this.coordinator = coordinator;
        this.appScope = null;
        this.kind = kind;
    }

    public CoordinatorTask(LiveBetCoordinator coordinator, CoroutineScope appScope, Continuation continuation, int kind) {
        super(2, continuation);
        this.decision = null;
        this.coordinator = coordinator;
        this.appScope = appScope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CoordinatorTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return this.kind == 27 ? new CoordinatorTask(this.decision, this.coordinator, continuation, 27)
                : new CoordinatorTask(this.coordinator, this.appScope, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        LiveBetCoordinator coordinator = this.coordinator;
        if (coordinator == null) {
            return Unit.INSTANCE;
        }
        if (this.kind == 27) {
            if (this.decision != null && this.label == 0) {
                this.label = 1;
                Object refreshed = new ContestLiveSyncer(coordinator, 0).run(this);
                if (refreshed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return refreshed;
                }
            }
            return Unit.INSTANCE;
        }
        BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, completion) -> new ContestLiveSyncer(coordinator, 1).run((Continuation) completion));
        return Unit.INSTANCE;
    }
}
