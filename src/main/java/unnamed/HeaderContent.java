package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The "match" item of a live match's markets list (MatchRecordAction): the league's name over the
 * two teams as "home — away" (the league id, which the rows' market terms read, is not shown).
 * kind is the lambda's case number at the call site. Guess: the code gives no body; the layout
 * follows the prematch header.
 */
public final class HeaderContent implements Function3 {
    public final String leagueId;
    public final String homeTeam;
    public final String league;
    public final String awayTeam;
    public final int kind;

    public HeaderContent(String leagueId, String homeTeam, String league, String awayTeam, int kind) {
        this.leagueId = leagueId;
        this.homeTeam = homeTeam;
        this.league = league;
        this.awayTeam = awayTeam;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextKt.Text(this.league, null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            TextKt.Text(this.homeTeam + " \u2014 " + this.awayTeam, null, 0L, TextUnitKt.sp(16), FontWeight.SEMI_BOLD, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261934);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
