/*
 * Stores every argument of one renderLabelChip call so that invoke can repeat the call with a new
 * composer. The second argument is unboxed only as an Integer check; its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes renderLabelChip again when its restart scope is invalidated.
 */
public final class ImageUpdater implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final ChainableStep modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final int changed;
    public final int defaults;

    public ImageUpdater(Painter painter, String contentDescription, ChainableStep modifier, Alignment alignment, ContentScale contentScale, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed is altered (bit 0 is set, then passed through updateChangedFlags) to force
        // the pass; defaults still marks the same omitted parameters as on the first call.
        CancellationChecker.renderLabelChip(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
