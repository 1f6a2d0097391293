package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The live view's match rows (items content): the match at the index as its label, then its
 * league. The live matches holder, the time and the feed are kept as the list hands them on.
 */
public final class MatchRows implements Function4 {
    public final List matches;
    public final Object liveMatches;
    public final long now;
    public final LiveFeed feed;

    public MatchRows(List matches, Object liveMatches, long now, LiveFeed feed) {
        this.matches = matches;
        this.liveMatches = liveMatches;
        this.now = now;
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ArchivedMatch match = (ArchivedMatch) this.matches.get(((Number) indexArg).intValue());
        PredictionLeagueScreen.showLabel(match.label, false, null, composer, 0, 6);
        PredictionLeagueScreen.showLabel(match.name, true, null, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
