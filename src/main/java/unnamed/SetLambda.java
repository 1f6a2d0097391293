package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A pager's page key: the list entry at the page index (mode 6: the market type of each
 * basketball bet page in PredictionLeagueScreen.MarketsList).
 */
public final class SetLambda implements Function1 {
    public final int mode;
    public final List keys;

    public SetLambda(int mode, List keys) {
        this.mode = mode;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keys.get((Integer) index);
    }
}
