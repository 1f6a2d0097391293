package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A pager's page count read from a list, so the pager follows the list it shows (mode 1: one page
 * per basketball bet in PredictionLeagueScreen.MarketsList).
 */
public final class IndexLambda implements Function0 {
    public final int mode;
    public final List items;

    public IndexLambda(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        return this.items.size();
    }
}
