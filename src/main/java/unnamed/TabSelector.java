package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The match markets pager's page key (PredictionLeagueScreen.showMatchMarkets, mode 1): page 0 is
 * the overview, keyed by its index; page k is the market markets[k - 1].
 */
public final class TabSelector implements Function1 {
    public final int mode;
    public final List markets;

    public TabSelector(int mode, List markets) {
        this.mode = mode;
        this.markets = markets;
    }

    @Override
    public final Object invoke(Object index) {
        int page = (Integer) index;
        return page == 0 ? (Object) 0 : this.markets.get(page - 1);
    }
}
