package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes renderHeaderComposable again when its restart scope is invalidated.
 */
public final class HeaderUpdater implements Function2 {
    public final ChainableStep modifier;
    public final long bgColor;
    public final long dragColor;
    public final Callback4 action;
    public final int changed;

    public HeaderUpdater(ChainableStep modifier, long bgColor, long dragColor, Callback4 action, int changed) {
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
        CancellationChecker.renderHeaderComposable(this.modifier, this.bgColor, this.dragColor, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
