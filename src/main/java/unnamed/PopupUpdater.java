/*
 * Stores the provider, alignment, content and change bits of a
 * CancellationChecker.renderActionButton call, and on invoke repeats that call with the Composer
 * it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes renderActionButton again when its restart scope is invalidated. kind is the lambda's
 * case number at the call site.
 */
public final class PopupUpdater implements Function2 {
    public final OffsetProvider provider;
    public final Alignment alignment;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public PopupUpdater(OffsetProvider provider, Alignment alignment, ComposableLambdaImpl content, int changed, int kind) {
        this.provider = provider;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on the stored change bits before updateChangedFlags turns them into the
        // flags of the repeated call.
        CancellationChecker.renderActionButton(this.provider, this.alignment, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
