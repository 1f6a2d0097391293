/*
 * Re-runs BetMessages.BetEmptyState with the captured container when invoked with a composer; the
 * second argument only has to be a non-null Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts BetMessages.BetEmptyState with the container of its last pass (kind 2, its only use). */
public final class EmptyStateRestart implements Function2 {
    public final SortKey container;
    public final int changedFlags;
    public final int kind;

    public EmptyStateRestart(SortKey container, int changedFlags, int kind) {
        this.container = container;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags adjusts
        // them for the restarted call.
        BetMessages.BetEmptyState(this.container, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
