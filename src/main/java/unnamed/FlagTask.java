package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The body of DeepLinkViewModel.recover (kind 3): the pending-recovery strip's answer for the
 * signed-in account's pending work (resumePendingWork): accept true continues the stored join and
 * accepts the pending action, false declines them.
 */
public final class FlagTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DeepLinkViewModel viewModel;
    public final boolean accept;
    // 1 once resumePendingWork has been started, so a resume only finishes it.
    public int label;

    public FlagTask(int kind, Continuation continuation, DeepLinkViewModel viewModel, boolean accept) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.accept = accept;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FlagTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new FlagTask(this.kind, continuation, this.viewModel, this.accept);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            AuthRepository repository = this.viewModel.authRepository;
            Object done = repository.resumePendingWork(repository.signedInUserId(), this.accept, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
