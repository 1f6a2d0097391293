/*
 * Two callbacks share a density and a size state. Kind 0 turns an action into a magnifier modifier
 * and builds a kind 1 instance as its size callback. Kind 1 converts a reported size to whole
 * pixels and writes it into the shared state. As a result, size reports from the modifier land in
 * the MutableState the creator passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Build;

public final class MagnifierFunction implements Function1 {
    public final int kind;
    public final Density density;
    public final MutableState sizeState;

    public MagnifierFunction(Density density, MutableState mutableState, int i) {
        this.kind = i;
        this.density = density;
        this.sizeState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.sizeState;
        Density density = this.density;
        switch (this.kind) {
            case 0:
                final Function0 action = (Function0) obj;
                final ActionAdapter actionAdapter = new ActionAdapter(3, action);
                MagnifierFunction magnifierFunction = new MagnifierFunction(density, mutableState, 1);
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // API level 28 gets the legacy factory and every later level the modern one; on
                // lower levels the exception above has already been thrown.
                MagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? LegacyMagnifierFactory.INSTANCE : ModernMagnifierFactory.INSTANCE;
                if (MagnifierSupport.isSupported()) {
                    return new MagnifierModifier(actionAdapter, magnifierFunction, factory);
                }
                return NoBrush.INSTANCE;
            default:
                PackedDimensions dimensions = (PackedDimensions) obj;
                int width = density.roundToPx(PackedDimensions.width(dimensions.packed));
                // Width goes in the high 32 bits and height in the low 32. Masking the height
                // keeps a negative value's sign bits from overwriting the width. For example, 10
                // by 20 pixels packs to (10L << 32) | 20.
                mutableState.setValue(new PackedIntPair(density.roundToPx(PackedDimensions.height(dimensions.packed)) & 4294967295L | (long) width << 32));
                return Unit.INSTANCE;
        }
    }
}
