package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * The content of MatchOddsUtils.MarketsSection's all-outcomes sheet (a ColumnScope lambda): every
 * market tab in order, each market of that kind as an OutcomeCard titled with the tab's title and
 * the market's line. Picking an outcome hands it to the coupon callback and closes the sheet.
 */
public final class AllOutcomesContent implements Function3 {
    public final Function2 onSelect;
    public final MutableState sheetOpen;
    public final String first;
    public final String second;
    public final String third;
    public final String sport;
    public final String eventId;
    public final String marketType;
    public final List tabs;
    public final List markets;

    public AllOutcomesContent(Function2 onSelect, MutableState sheetOpen, String first, String second, String third, String sport, String eventId, String marketType, List tabs, List markets) {
        this.onSelect = onSelect;
        this.sheetOpen = sheetOpen;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sport = sport;
        this.eventId = eventId;
        this.marketType = marketType;
        this.tabs = tabs;
        this.markets = markets;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function2 select = this.onSelect;
        MutableState open = this.sheetOpen;
        Function2 onClick = select == null ? null : (market, price) -> {
            select.invoke(market, price);
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        for (Object tab : this.tabs) {
            for (Object item : this.markets) {
                Market market = (Market) item;
                if (!market.kind.equals(tab)) {
                    continue;
                }
                composer.startMovableGroup(-1747340216, composer.joinKey(market.kind, market.line));
                MatchOddsUtils.OutcomeCard(market, false, MatchOddsUtils.marketTitle(market.kind), market.line == null ? "" : market.line, onClick,
                        this.first, this.second, composer, 0, 2);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
