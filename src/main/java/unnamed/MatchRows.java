package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The live view's match rows (items content): the match at the index as its live card
 * (PredictionLeagueScreen.trackMatchImpression), then the live quotes panel's markets of it in the match's market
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
        PredictionLeagueScreen.trackMatchImpression(card(match), this.now, true, EmptyLists.EMPTY, null, composer, 0);
        ViewQuoteMatch quotes = CacheEntry.quotes(this.liveMatches, match.id);
        if (quotes != null) {
            MatchOddsUtils.MarketsSection(quotes.markets, match.id, match.home, match.away, match.league, match.sport, match.homeLogoUrl,
                    match.awayLogoUrl, match.score, match.homeMark, match.awayMark, match.competitionId, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * The live match as its card (ComposeLambdaDispatcher 4) reads it: the league as the title, the
     * logos, the shown phase, minute and added time, the tennis state, the score's two sides and
     * whether the display is uncertain. The feed gives no score note or timeline (a guess).
     */
    static MatchCard card(LiveMatch match) {
        String[] sides = match.score == null ? new String[0] : match.score.split(" : ");
        boolean both = sides.length == 2;
        return new MatchCard(match.id, match.sport, match.league, match.home, match.away, match.homeLogoUrl, match.awayLogoUrl, match.phase,
                match.minute, match.extra, match.tennisScore, both ? sides[0] : null, both ? sides[1] : null, null, match.displayUncertain, null);
    }
}
