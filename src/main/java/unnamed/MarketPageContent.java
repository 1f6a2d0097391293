package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * A page of MatchOddsUtils.MarketsSection's market pager (a PagerScope lambda taking the page): the
 * markets of that page's tab, each as an OutcomeCard titled with the tab's title and the market's
 * line, as the all-outcomes sheet (AllOutcomesContent) shows every tab. Picking an outcome hands it
 * to the coupon callback, which is null without a coupon.
 */
public final class MarketPageContent implements Function4 {
    public final Function2 onSelect;
    public final String sport;
    public final String marketType;
    public final String first;
    public final String second;
    public final String eventId;
    public final List tabs;
    public final List markets;

    public MarketPageContent(Function2 onSelect, String sport, String marketType, String first, String second, String eventId, List tabs, List markets) {
        this.onSelect = onSelect;
        this.sport = sport;
        this.marketType = marketType;
        this.first = first;
        this.second = second;
        this.eventId = eventId;
        this.tabs = tabs;
        this.markets = markets;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int index = (Integer) page;
        if (index < 0 || index >= this.tabs.size()) {
            return Unit.INSTANCE;
        }
        Object tab = this.tabs.get(index);
        for (Object item : this.markets) {
            Market market = (Market) item;
            if (!market.kind.equals(tab)) {
                continue;
            }
            composer.startMovableGroup(-1747340217, composer.joinKey(market.kind, market.line));
            MatchOddsUtils.OutcomeCard(market, false, MatchOddsUtils.marketTitle(market.kind), market.line == null ? "" : market.line, this.onSelect,
                    this.first, this.second, composer, 0, 2);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
