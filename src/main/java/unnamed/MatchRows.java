package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The live view's match rows (items content): the match at the index (home and away), its phase,
 * minute and score, its league, then the live quotes panel's markets of it in the match's market
 * section (MatchOddsUtils.MarketsSection, whose pick opens the live coupon). While the panel is between
 * sockets (its entry is stale), the first row says it reconnects.
 */
public final class MatchRows implements Function4 {
    public final List matches;
    public final CacheEntry liveMatches;
    public final long now;
    public final LiveFeed feed;

    public MatchRows(List matches, CacheEntry liveMatches, long now, LiveFeed feed) {
        this.matches = matches;
        this.liveMatches = liveMatches;
        this.now = now;
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        LiveMatch match = (LiveMatch) this.matches.get(index);
        if (index == 0 && this.liveMatches.stale && this.liveMatches.snapshot != null) {
            PredictionLeagueScreen.showLabel("Переподключение к котировкам…", true, null, composer, 0, 6);
        }
        PredictionLeagueScreen.showLabel(match.home + " — " + match.away, false, null, composer, 0, 6);
        PredictionLeagueScreen.showLabel(match.phase + (match.minute != null ? " " + match.minute + "'" : "")
                + (match.score != null ? "  " + match.score : "") + "  " + match.league, true, null, composer, 0, 6);
        ViewQuoteMatch quotes = CacheEntry.quotes(this.liveMatches, match.id);
        if (quotes != null) {
            MatchOddsUtils.MarketsSection(quotes.markets, match.id, match.home, match.away, match.league, match.sport, match.homeLogoUrl,
                    match.awayLogoUrl, match.score, match.homeMark, match.awayMark, match.competitionId, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
