package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PredictionLeagueScreen.MarketsList with the arguments of its last pass. Kind 0 is registered on the early return, kind 1 at the end; both restart it alike. */
public final class RouteLambda2 implements Function2 {
    public final Ranked route;
    public final boolean isOpen;
    public final long now;
    public final Function1 onSelectBet;
    public final int changed;
    public final int kind;

    public RouteLambda2(Ranked route, boolean isOpen, long now, Function1 onSelectBet, int changed, int kind) {
        this.route = route;
        this.isOpen = isOpen;
        this.now = now;
        this.onSelectBet = onSelectBet;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        PredictionLeagueScreen.MarketsList(this.route, this.isOpen, this.now, this.onSelectBet, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
