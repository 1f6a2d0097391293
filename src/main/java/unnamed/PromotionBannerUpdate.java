/*
 * Replays a CardKt.Card call. invoke casts its first argument to a Composer and passes it,
 * together with every field captured at construction, back into Card.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromotionBannerUpdate implements Function2 {
    public final Function0 onClick;
    public final ChainableStep title;
    public final boolean subtitle;
    public final SurfaceColors description;
    public final Shape shape;
    public final ComposableLambdaImpl content;
    public final int tonalElevation;
    public final int shadowElevation;

    public PromotionBannerUpdate(Function0 onClick, ChainableStep title, boolean subtitle,
                                  SurfaceColors description, Shape shape, ComposableLambdaImpl content,
                                  int tonalElevation, int shadowElevation) {
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.shape = shape;
        this.content = content;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // tonalElevation becomes the changed mask after its lowest bit is set and
        // updateChangedFlags is applied, and shadowElevation fills the final int slot.
        CardKt.Card(this.onClick, this.title, this.subtitle, this.description,
                this.shape, this.content, currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(this.tonalElevation | 1), this.shadowElevation);
        return Unit.INSTANCE;
    }
}
