// Stand-in for Compose graphics' Rgb colour space: its component range and its transfer functions
// (linear: encoded to linear, inverse: linear to encoded). Its primaries are sRGB's; id 0 is sRGB.
package unnamed;

import java.util.function.DoubleFunction;

public final class RgbColorSpec extends ColorSpace {
    public final double min;
    public final double max;
    public final DoubleFunction<Double> linear;
    public final DoubleFunction<Double> inverse;

    public RgbColorSpec(double min, double max, DoubleFunction<Double> linear, DoubleFunction<Double> inverse) {
        this("Rgb", 1, min, max, linear, inverse);
    }

    public RgbColorSpec(String name, int id, double min, double max, DoubleFunction<Double> linear, DoubleFunction<Double> inverse) {
        super(name, MODEL_RGB, id);
        this.min = min;
        this.max = max;
        this.linear = linear;
        this.inverse = inverse;
    }

    @Override
    public boolean isSrgb() {
        return id == 0;
    }

    @Override
    public float getMinValue(int component) {
        return (float) min;
    }

    @Override
    public float getMaxValue(int component) {
        return (float) max;
    }

    @Override
    float[] toLinearSrgb(float r, float g, float b) {
        return new float[]{linear.apply(r).floatValue(), linear.apply(g).floatValue(), linear.apply(b).floatValue()};
    }

    @Override
    float[] fromLinearSrgb(float r, float g, float b) {
        return new float[]{inverse.apply(r).floatValue(), inverse.apply(g).floatValue(), inverse.apply(b).floatValue()};
    }
}
