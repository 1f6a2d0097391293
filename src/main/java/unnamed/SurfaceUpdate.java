package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PredictionLeagueScreen.showDivider with the arguments of its last pass. Kind 0 is the only one written. */
public final class SurfaceUpdate implements Function2 {
    public final int changed;
    public final int kind;

    public SurfaceUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        PredictionLeagueScreen.showDivider(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj);
        return Unit.INSTANCE;
    }
}
