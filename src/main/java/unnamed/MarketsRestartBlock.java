/*
 * Keeps the arguments of a showMatchMarkets pass so that the composer can replay that pass on
 * recomposition. The invoke method hands them back with the recorded change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PredictionLeagueScreen.showMatchMarkets with the arguments of its last pass. Kinds 2 (the early return) and 3 (the full pass) restart it alike. */
public final class MarketsRestartBlock implements Function2 {
    public final Ranked ranked;
    public final boolean showDivider;
    public final long timestamp;
    public final Function1 tracker;
    public final int changed;
    public final int kind;

    public MarketsRestartBlock(Ranked ranked, boolean showDivider, long timestamp, Function1 tracker, int changed, int kind) {
        this.ranked = ranked;
        this.showDivider = showDivider;
        this.timestamp = timestamp;
        this.tracker = tracker;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting bit 1 of the recorded flags makes the restarted call run its body instead of
        // skipping, because shouldExecute reads that bit.
        PredictionLeagueScreen.showMatchMarkets(this.ranked, this.showDivider, this.timestamp, this.tracker, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
