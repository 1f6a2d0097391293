/*
 * Keeps the eight strings of one showScoreRow pass together with its change and default flags.
 * When invoked with a composer and an Integer, it calls showScoreRow again with them in the same
 * order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PredictionLeagueScreen.showScoreRow with the arguments of its last pass. */
public final class ScoreRowRestartBlock implements Function2 {
    public final String homeTeam;
    public final String awayTeam;
    public final String homeLogo;
    public final String awayLogo;
    public final String score;
    public final String sport;
    public final String homeDetail;
    public final String awayDetail;
    public final int changed;
    public final int defaults;

    public ScoreRowRestartBlock(String homeTeam, String awayTeam, String homeLogo, String awayLogo, String score, String sport, String homeDetail, String awayDetail, int changed, int defaults) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
        this.score = score;
        this.sport = sport;
        this.homeDetail = homeDetail;
        this.awayDetail = awayDetail;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the change flags are adjusted, with bit 0 set and then passed through
        // updateChangedFlags. The defaults mask goes through as stored, so the parameters that
        // took their defaults before take them again.
        PredictionLeagueScreen.showScoreRow(this.homeTeam, this.awayTeam, this.homeLogo, this.awayLogo, this.score, this.sport, this.homeDetail, this.awayDetail, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
