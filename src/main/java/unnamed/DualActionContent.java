/*
 * Composable lambda that emits either a box or a spacer with the stored modifier; the second
 * constructor argument fixes which one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualActionContent implements Function2 {
    public final int mode;
    public final ChainableStep modifier;

    public DualActionContent(int i, int i2, ChainableStep chainableStep) {
        this.mode = i2;
        this.modifier = chainableStep;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ChainableStep modifier = this.modifier;
        // Unboxing the flags argument only rejects null. Both branches pass freshly computed flags
        // from updateChangedFlags instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Mode 0 shows the box; every other value falls through to the spacer.
        switch (mode) {
            case 0:
                BoxKt.Box(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                SpacerKt.Spacer(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
        }
    }
}
