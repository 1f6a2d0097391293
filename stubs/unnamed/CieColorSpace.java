// Stand-in for Compose graphics' Xyz and Lab colour spaces (ColorSpaces.CieXyz, CieLab): the range
// and the conversion from and to linear sRGB are the platform's space of the same name.
package unnamed;

import android.graphics.ColorSpace.Connector;
import android.graphics.ColorSpace.Named;

public final class CieColorSpace extends ColorSpace {
    private final android.graphics.ColorSpace platform;
    private final Connector toLinear;
    private final Connector fromLinear;

    CieColorSpace(Named named, long model, int id) {
        super(android.graphics.ColorSpace.get(named).getName(), model, id);
        platform = android.graphics.ColorSpace.get(named);
        android.graphics.ColorSpace linear = android.graphics.ColorSpace.get(Named.LINEAR_EXTENDED_SRGB);
        toLinear = android.graphics.ColorSpace.connect(platform, linear);
        fromLinear = android.graphics.ColorSpace.connect(linear, platform);
    }

    @Override
    public float getMinValue(int component) {
        return platform.getMinValue(component);
    }

    @Override
    public float getMaxValue(int component) {
        return platform.getMaxValue(component);
    }

    @Override
    float[] toLinearSrgb(float x, float y, float z) {
        return toLinear.transform(x, y, z);
    }

    @Override
    float[] fromLinearSrgb(float r, float g, float b) {
        return fromLinear.transform(r, g, b);
    }
}
