package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The live view's hint when no live match passes the filters: for "Все" that there are none, else
 * that the chosen league has none. kind is the lambda's case number at the call site.
 */
public final class EmptyLeagueHint implements Function3 {
    public final LiveFeed feed;
    public final long now;
    public final String league;
    public final int kind;

    public EmptyLeagueHint(LiveFeed feed, long now, String league, int kind) {
        this.feed = feed;
        this.now = now;
        this.league = league;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        PredictionLeagueScreen.showLabel(this.league.equals("Все")
                ? "Live-матчей сейчас нет"
                : "В лиге " + this.league + " сейчас нет live-матчей", true, null, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
