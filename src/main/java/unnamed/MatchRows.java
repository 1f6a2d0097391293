package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The live view's match rows (items content): the match at the index (home and away), its phase,
 * minute and score, its league, then the live quotes panel's markets of it, each titled, in the live
 * price grid (OddsLambda, view only: the quotes view takes no bets). While the panel is between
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
        for (Object item : quotes != null ? quotes.markets : List.of()) {
            Market market = (Market) item;
            PredictionLeagueScreen.showLabel(MatchOddsUtils.marketTitle(market.kind), false, null, composer, 0, 6);
            BoxWithConstraintsKt.BoxWithConstraints(null, null, new ComposableLambdaImpl(
                    new OddsLambda(market, false, match.sport, match.competitionId, match.home, match.away, null), true, 1318720349), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
