/*
 * Holds the arguments of one renderHeaderComposable pass so the composition can run that pass
 * again. invoke takes the composer from its first argument and reads the second as an Integer but
 * ignores its value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composes renderHeaderComposable again when its restart scope is invalidated.
 */
public final class HeaderUpdater implements Function2 {
    public final ChainableStep modifier;
    public final long bgColor;
    public final long dragColor;
    public final Function3 action;
    public final int changed;

    public HeaderUpdater(ChainableStep modifier, long bgColor, long dragColor, Function3 action, int changed) {
        this.modifier = modifier;
        this.bgColor = bgColor;
        this.dragColor = dragColor;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing bit 0 into the stored changed flags before updateChangedFlags marks the restarted
        // call as forced, so it does not skip its body as unchanged.
        CancellationChecker.renderHeaderComposable(this.modifier, this.bgColor, this.dragColor, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
