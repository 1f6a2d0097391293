package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The match markets pager's semantics (PredictionLeagueScreen.showMatchMarkets, mode 1): its
 * description names the shown page and the page count, in the words the markets pager of
 * BranchedTask 9 uses ("Рынок 2 из 5").
 */
public final class PagerCallback implements Function1 {
    public final PagerState pagerState;
    public final int mode;

    public PagerCallback(PagerState pagerState, int mode) {
        this.pagerState = pagerState;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver,
                "Рынок " + (this.pagerState.getCurrentPage() + 1) + " из " + this.pagerState.getPageCount());
        return Unit.INSTANCE;
    }
}
