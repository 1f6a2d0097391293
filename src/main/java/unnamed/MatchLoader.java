package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The "match" item of a match's markets list (BetSelectionAction variant 0): the match header and
 * the teams row as the match card draws them (MatchAdmissionContent), and the admission close time
 * "Приём до … МСК" while bets are still admitted at now. Guess: the code gives no body.
 */
public final class MatchLoader implements Function3 {
    public final Ranked match;
    public final long now;

    public MatchLoader(Ranked match, long now) {
        this.match = match;
        this.now = now;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Ranked ranked = this.match;
            String sport = ranked.sport;
            PaddingModifiers.matchHeader(ranked.league, ranked.subtitle, ranked.startsAt, sport, TypefaceCompatBase.buildLeagueUrl(ranked.source, sport, ranked.discipline, ranked.leagueKey), composer, 0);
            BetMessages.teamsRow(ranked.homeTeam, ranked.awayTeam, ranked.homeLogo, ranked.awayLogo, null, sport, ranked.startsAt, ranked.status, composer, 0, 16);
            Long deadline = ranked.closeTime;
            // Each branch opens its own group, so the structure is the same whether or not the line shows.
            if (deadline != null && ranked.isOpenAt(this.now)) {
                composer.startReplaceGroup(-1070889405);
                BetMessages.showLabel("Приём до ".concat(PredictionLeagueScreen.formatMoscowTime(false, deadline.longValue()).concat(" МСК")), true, null, composer, 48, 4);
            } else {
                composer.startReplaceGroup(-1070889406);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
