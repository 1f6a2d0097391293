package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The match screen's retry effect (PredictionLeagueScreen.MatchContent, kind 0): while it runs,
 * each time the screen is resumed and the shown state is only cached or carries an error message,
 * the view model refreshes. Guess: the code names the lifecycle, the view model and the state.
 */
public final class RetryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lifecycle lifecycle;
    public final DeepLinkViewModel viewModel;
    public final State contest;
    public final int kind;
    public int label;
    private LifecycleEventObserver observer;

    public RetryCollector(Lifecycle lifecycle, DeepLinkViewModel viewModel, State contest, Continuation completion, int kind) {
        super(2, completion);
        this.lifecycle = lifecycle;
        this.viewModel = viewModel;
        this.contest = contest;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RetryCollector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new RetryCollector(this.lifecycle, this.viewModel, this.contest, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.observer = (owner, event) -> {
                ClientState state = (ClientState) this.contest.getValue();
                if (event == Lifecycle.Event.ON_RESUME && this.viewModel != null
                        && (state.connection == ConnectionState.Cached || state.message != null)) {
                    this.viewModel.refresh();
                }
            };
            this.lifecycle.addObserver(this.observer);
            this.label = 1;
            Object waited = DelayKt.awaitCancellation(this);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
        // Reached when the effect leaves (its cancellation resumes it with the failure).
        this.lifecycle.removeObserver(this.observer);
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
