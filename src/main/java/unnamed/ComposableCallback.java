/*
 * Restart lambda that calls renderToggleRow again with the captured row, checked, direction,
 * enabled, colour, alpha and modifier. The int passed in is unboxed but not used; the stored
 * changed mask drives the call instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final OffsetProvider row;
    public final boolean checked;
    public final LayoutDirection layoutDirection;
    public final boolean enabled;
    public final long color;
    public final float alpha;
    public final ChainableStep modifier;
    public final int changed;

    public ComposableCallback(OffsetProvider row, boolean checked, LayoutDirection layoutDirection, boolean enabled, long color, float alpha, ChainableStep modifier, int changed) {
        this.row = row;
        this.checked = checked;
        this.layoutDirection = layoutDirection;
        this.enabled = enabled;
        this.color = color;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so the mask going in always has it set;
        // for example, a changed value of 6 goes in as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        CancellationChecker.renderToggleRow(this.row, this.checked, this.layoutDirection, this.enabled, this.color, this.alpha, this.modifier, composer, flags);

        return Unit.INSTANCE;
    }
}
