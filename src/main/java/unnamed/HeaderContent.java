package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The "match" item of a live match's markets list (MatchRecordAction): the league, the two teams
 * as "home — away", and the caption under them when there is one. kind is the lambda's case
 * number at the call site. Guess: the code gives no body; the layout follows the prematch header.
 */
public final class HeaderContent implements Function3 {
    public final String league;
    public final String homeTeam;
    public final String caption;
    public final String awayTeam;
    public final int kind;

    public HeaderContent(String league, String homeTeam, String caption, String awayTeam, int kind) {
        this.league = league;
        this.homeTeam = homeTeam;
        this.caption = caption;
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
            if (this.caption != null && this.caption.length() > 0) {
                TextKt.Text(this.caption, null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
