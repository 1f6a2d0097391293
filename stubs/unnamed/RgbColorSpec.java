// Stand-in for Compose graphics' Rgb colour space: its component range, its transfer functions
// (linear: encoded to linear, inverse: linear to encoded), primaries, white point (xy), RGB to XYZ
// transform and, where its curve is parametric, its TransferParameters. The stand-in's own spaces
// have sRGB's primaries and D65 white (transform not given: NaN); id 0 is sRGB. The named spaces
// (ColorSpaces) take all of it from the platform's space of the same name, which converts them.
package unnamed;

import android.graphics.ColorSpace.Connector;
import android.graphics.ColorSpace.Named;
import java.util.function.DoubleFunction;

public final class RgbColorSpec extends ColorSpace {
    public final double min;
    public final double max;
    public final DoubleFunction<Double> linear;
    public final DoubleFunction<Double> inverse;
    public final float[] primaries;
    public final float[] whitePoint;
    public final float[] transform;
    public final TransferParameters transferParameters;
    private final Connector toLinear;
    private final Connector fromLinear;

    public RgbColorSpec(double min, double max, DoubleFunction<Double> linear, DoubleFunction<Double> inverse) {
        this("Rgb", 1, min, max, linear, inverse);
    }

    public RgbColorSpec(String name, int id, double min, double max, DoubleFunction<Double> linear, DoubleFunction<Double> inverse) {
        super(name, MODEL_RGB, id);
        this.min = min;
        this.max = max;
        this.linear = linear;
        this.inverse = inverse;
        primaries = new float[]{0.64F, 0.33F, 0.30F, 0.60F, 0.15F, 0.06F};
        whitePoint = new float[]{0.31271F, 0.32902F};
        transform = new float[]{Float.NaN};
        transferParameters = null;
        toLinear = null;
        fromLinear = null;
    }

    RgbColorSpec(Named named, int id) {
        this((android.graphics.ColorSpace.Rgb) android.graphics.ColorSpace.get(named), id);
    }

    private RgbColorSpec(android.graphics.ColorSpace.Rgb platform, int id) {
        super(platform.getName(), MODEL_RGB, id);
        min = platform.getMinValue(0);
        max = platform.getMaxValue(0);
        linear = platform.getEotf()::applyAsDouble;
        inverse = platform.getOetf()::applyAsDouble;
        primaries = platform.getPrimaries();
        whitePoint = platform.getWhitePoint();
        transform = platform.getTransform();
        android.graphics.ColorSpace.Rgb.TransferParameters t = platform.getTransferParameters();
        transferParameters = t == null ? null : new TransferParameters(t.g, t.a, t.b, t.c, t.d, t.e, t.f);
        android.graphics.ColorSpace linearSrgb = android.graphics.ColorSpace.get(Named.LINEAR_EXTENDED_SRGB);
        toLinear = android.graphics.ColorSpace.connect(platform, linearSrgb);
        fromLinear = android.graphics.ColorSpace.connect(linearSrgb, platform);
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
        if (toLinear != null) {
            return toLinear.transform(r, g, b);
        }
        return new float[]{linear.apply(r).floatValue(), linear.apply(g).floatValue(), linear.apply(b).floatValue()};
    }

    @Override
    float[] fromLinearSrgb(float r, float g, float b) {
        if (fromLinear != null) {
            return fromLinear.transform(r, g, b);
        }
        return new float[]{inverse.apply(r).floatValue(), inverse.apply(g).floatValue(), inverse.apply(b).floatValue()};
    }
}
