package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * The content of MatchOddsUtils.MarketsSection's all-outcomes sheet (a ColumnScope lambda): a lazy
 * column over MatchRecordAction, the match's header, one price row (PriceBoardContent) per market
 * tab and the close item, which sets the sheet's flag back to false. The rows get the values the
 * section's pager hands its pages: sport, league id, home and away team, match id.
 */
public final class AllOutcomesContent implements Function3 {
    public final Function2 onSelect;
    public final MutableState sheetOpen;
    public final String homeTeam;
    public final String awayTeam;
    public final String league;
    public final String sport;
    public final String eventId;
    public final String leagueId;
    public final List tabs;
    public final List markets;

    public AllOutcomesContent(Function2 onSelect, MutableState sheetOpen, String homeTeam, String awayTeam, String league, String sport, String eventId, String leagueId, List tabs, List markets) {
        this.onSelect = onSelect;
        this.sheetOpen = sheetOpen;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.league = league;
        this.sport = sport;
        this.eventId = eventId;
        this.leagueId = leagueId;
        this.tabs = tabs;
        this.markets = markets;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        MatchRecordAction content = new MatchRecordAction(this.onSelect, this.sheetOpen, this.leagueId, this.homeTeam, this.league, this.awayTeam, this.sport, this.eventId, this.tabs, this.markets);
        LazyDslKt.LazyColumn(SizeKt.FILL_MAX_WIDTH, null, null, false, null, null, null, true, null, content, composer, 6, 494);
        return kotlin.Unit.INSTANCE;
    }
}
