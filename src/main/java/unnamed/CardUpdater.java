/*
 * Keeps the arguments of one renderCardWithBorder call and replays them with whatever composer it
 * receives, setting bit 0 of the stored flags and passing them through updateChangedFlags first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composes renderCardWithBorder again when its restart scope is invalidated.
 */
public final class CardUpdater implements Function2 {
    public final ChainableStep modifier;
    public final Function0 tint;
    public final boolean stressTint;
    public final int changed;

    public CardUpdater(ChainableStep modifier, Function0 tint, boolean stressTint, int changed) {
        this.modifier = modifier;
        this.tint = tint;
        this.stressTint = stressTint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CancellationChecker.renderCardWithBorder(this.modifier, this.tint, this.stressTint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
