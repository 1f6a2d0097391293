/*
 * Holds the arguments of one showContainer call so Compose can run it again as a restart block;
 * invoke feeds them back in with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PredictionLeagueScreen.showContainer with the arguments of its last pass. */
public final class ShowContainerUpdate implements Function2 {
    public final ChainableStep modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public ShowContainerUpdate(ChainableStep modifier, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changed mask (6 becomes 7) before updateChangedFlags adjusts
        // it; defaults goes back unchanged.
        PredictionLeagueScreen.showContainer(this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
