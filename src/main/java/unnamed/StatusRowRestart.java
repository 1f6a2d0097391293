package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts BetMessages.ContestStatusRow with the arguments of its last pass. kind tells which exit
 * registered it (0 no pending action, 1 hidden by a draft, 2 shown); each reruns the same row.
 */
public final class StatusRowRestart implements Function2 {
    public final ClientState state;
    public final Function1 tracker;
    public final int changedFlags;
    public final int kind;

    public StatusRowRestart(ClientState state, Function1 tracker, int changedFlags, int kind) {
        this.state = state;
        this.tracker = tracker;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        BetMessages.ContestStatusRow(this.state, this.tracker, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
