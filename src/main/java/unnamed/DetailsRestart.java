/*
 * Keeps the five arguments of a BetMessages.BetDetailsContent pass. When Compose restarts that
 * scope, it calls the function again with them and the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts BetMessages.BetDetailsContent with the five arguments of its last pass. */
public final class DetailsRestart implements Function2 {
    public final Member match;
    public final boolean includeSpecOverlay;
    public final boolean joinOnly;
    public final Integer initialLine;
    public final Function2 onJoinPending;
    public final int changedFlags;

    public DetailsRestart(Member match, boolean includeSpecOverlay, boolean joinOnly, Integer initialLine, Function2 onJoinPending, int changedFlags) {
        this.match = match;
        this.includeSpecOverlay = includeSpecOverlay;
        this.joinOnly = joinOnly;
        this.initialLine = initialLine;
        this.onJoinPending = onJoinPending;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The saved flags get bit 0 set, the same force bit that shouldExecute reads as changed &
        // 1. Without it the restarted pass could be skipped.
        BetMessages.BetDetailsContent(this.match, this.includeSpecOverlay, this.joinOnly, this.initialLine, this.onJoinPending, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
