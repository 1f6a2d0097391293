// Stand-in for Compose graphics' Rgb colour space: its component range and its transfer functions
// (linear: encoded to linear, inverse: linear to encoded).
package unnamed;

import java.util.function.DoubleFunction;

public final class RgbColorSpec {
    public final double min;
    public final double max;
    public final DoubleFunction<Double> linear;
    public final DoubleFunction<Double> inverse;

    public RgbColorSpec(double min, double max, DoubleFunction<Double> linear, DoubleFunction<Double> inverse) {
        this.min = min;
        this.max = max;
        this.linear = linear;
        this.inverse = inverse;
    }
}
