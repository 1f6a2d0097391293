package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The match markets pager's effect (PredictionLeagueScreen.showMatchMarkets), keyed by the current
 * page: with sorting on, the repository keeps the market of the shown page for the match (none on
 * the overview, page 0), so the pager opens there next time (AuthRepository.lookupSelection).
 */
public final class MarketsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean active;
    public final PagerState pagerState;
    public final DeepLinkViewModel viewModel;
    public final Ranked ranked;
    public final List markets;

    public MarketsEffect(boolean active, PagerState pagerState, DeepLinkViewModel viewModel, Ranked ranked, List markets, Continuation completion) {
        super(2, completion);
        this.active = active;
        this.pagerState = pagerState;
        this.viewModel = viewModel;
        this.ranked = ranked;
        this.markets = markets;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarketsEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new MarketsEffect(this.active, this.pagerState, this.viewModel, this.ranked, this.markets, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.active && this.viewModel != null && this.viewModel.authRepository != null) {
            int index = this.pagerState.getCurrentPage() - 1;
            String market = index >= 0 && index < this.markets.size() ? (String) this.markets.get(index) : null;
            this.viewModel.authRepository.saveSelection(this.ranked.id, market);
        }
        return Unit.INSTANCE;
    }
}
