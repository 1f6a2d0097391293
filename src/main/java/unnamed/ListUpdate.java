package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PredictionLeagueScreen.showPlayerNames with the arguments of its last pass; kind 1 is
 * registered on the early return, kind 2 at the end, and both restart it alike.
 */
public final class ListUpdate implements Function2 {
    public final List displayName;
    public final int changed;
    public final int kind;

    public ListUpdate(List displayName, int changed, int kind) {
        this.displayName = displayName;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        PredictionLeagueScreen.showPlayerNames(this.displayName, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
