package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The live coupon's sync while a bet of its claim is pending (kind 2): each time the claim or the
 * pending or accepted flag changes and a bet is still pending without a decision, the owner's live
 * contest is synced in full (ContestLiveSyncer kind 1) on the app scope, so the decision shows up.
 */
public final class BetSubmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean pending;
    public final boolean accepted;
    public final LiveBetCoordinator coordinator;
    public final CoroutineScope appScope;
    public final int kind;

    public BetSubmitEffect(boolean pending, boolean accepted, LiveBetCoordinator coordinator, CoroutineScope appScope, Continuation continuation, int kind) {
        super(2, continuation);
        this.pending = pending;
        this.accepted = accepted;
        this.coordinator = coordinator;
        this.appScope = appScope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BetSubmitEffect) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new BetSubmitEffect(this.pending, this.accepted, this.coordinator, this.appScope, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        LiveBetCoordinator coordinator = this.coordinator;
        if (this.pending && !this.accepted) {
            BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (scope, completion) -> new ContestLiveSyncer(coordinator, 1).run((Continuation) completion));
        }
        return Unit.INSTANCE;
    }
}
