/*
 * Keeps the market, bet, open flag, clock reading, selection callback and flags of one
 * OutcomeColumn pass; invoke takes the composer and an Integer, casts the Integer only to check
 * its type, and reruns OutcomeColumn with the kept values in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PredictionLeagueScreen.OutcomeColumn with the arguments of its last pass. Kind 1 is the only one written. */
public final class RouteLambda3 implements Function2 {
    public final Ranked route;
    public final Bet bet;
    public final boolean isOpen;
    /**
     * Passed on unchanged, so the rerun uses this kept reading, not a fresh clock.
     */
    public final long now;
    public final Function1 onSelectBet;
    public final int changed;
    public final int kind;

    public RouteLambda3(Ranked route, Bet bet, boolean isOpen, long now, Function1 onSelectBet, int changed, int kind) {
        this.route = route;
        this.bet = bet;
        this.isOpen = isOpen;
        this.now = now;
        this.onSelectBet = onSelectBet;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        PredictionLeagueScreen.OutcomeColumn(this.route, this.bet, this.isOpen, this.now, this.onSelectBet, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
