package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key of a page of MatchOddsUtils.MarketsSection's pager (kind 0): the market tab it shows. */
public final class PriceLambda implements Function1 {
    public final int kind;
    public final List tabs;

    public PriceLambda(int kind, List tabs) {
        this.kind = kind;
        this.tabs = tabs;
    }

    @Override
    public final Object invoke(Object page) {
        return this.tabs.get((Integer) page);
    }
}
