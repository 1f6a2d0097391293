/*
 * A restart lambda for Compose: it calls BetMessages.BetDetailView again with the captured match,
 * the composer it is handed and the saved changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts BetMessages.BetDetailView with the match of its last pass (kind 2, its only use). */
public final class DetailViewRestart implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final BetEntry match;

    public DetailViewRestart(int changedFlags, int kind, BetEntry match) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.match = match;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved flags before updateChangedFlags, so the restarted pass is
        // forced to run rather than skip.
        BetMessages.BetDetailView(this.match, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
