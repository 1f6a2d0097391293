/*
 * Maps a number through an RgbColorSpec, choosing the direction by kind. Kind 0 clamps the input
 * to min..max and then applies linear. Any other kind applies inverse first and clamps the result,
 * so kind 0 bounds the input while the others bound the output.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ScaleMapper extends Lambda implements Function1 {
    public final int kind;
    public final RgbColorSpec spec;

    public ScaleMapper(RgbColorSpec rgbColorSpec, int i) {
        super(1);
        this.kind = i;
        this.spec = rgbColorSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.spec.linear.apply(MathUtils.clamp(((Number) obj).doubleValue(), this.spec.min, this.spec.max));
            default:
                double doubleValue = ((Number) obj).doubleValue();
                RgbColorSpec rgbColorSpec = this.spec;
                return MathUtils.clamp(rgbColorSpec.inverse.apply(doubleValue), rgbColorSpec.min, rgbColorSpec.max);
        }
    }
}
