package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of MatchOddsUtils.OutcomeCard (a ColumnScope lambda): the market's price grid
 * (OddsLambda's second mode) inside a BoxWithConstraints, whose width decides how many outcomes
 * share a row. The values are the grid's: market, enabled, sport, league, home, away, onSelect.
 */
public final class OutcomeCardContent implements Function3 {
    public final Market market;
    public final boolean enabled;
    public final String sport;
    public final String league;
    public final String homeTeam;
    public final String awayTeam;
    public final Function2 onSelect;

    public OutcomeCardContent(Market market, boolean enabled, String sport, String league, String homeTeam, String awayTeam, Function2 onSelect) {
        this.market = market;
        this.enabled = enabled;
        this.sport = sport;
        this.league = league;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        OddsLambda grid = new OddsLambda(this.market, this.enabled, this.sport, this.league, this.homeTeam, this.awayTeam, this.onSelect);
        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.FILL_MAX_WIDTH, null, ComposableLambdaKt.rememberComposableLambda(-1418215393, grid, composer), composer, 6);
        return Unit.INSTANCE;
    }
}
