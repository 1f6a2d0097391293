// Stand-in for Compose graphics' Oklab colour space (the space colours are mixed in): L in [0, 1],
// a and b in [-0.5, 0.5], converted from and to linear sRGB with Ottosson's matrices.
package unnamed;

public final class Oklab extends ColorSpace {
    public Oklab(String name, int id) {
        super(name, MODEL_LAB, id);
    }

    @Override
    public float getMinValue(int component) {
        return component == 0 ? 0.0F : -0.5F;
    }

    @Override
    public float getMaxValue(int component) {
        return component == 0 ? 1.0F : 0.5F;
    }

    @Override
    float[] toLinearSrgb(float lightness, float a, float b) {
        double l = Math.pow(lightness + 0.3963377774 * a + 0.2158037573 * b, 3.0);
        double m = Math.pow(lightness - 0.1055613458 * a - 0.0638541728 * b, 3.0);
        double s = Math.pow(lightness - 0.0894841775 * a - 1.2914855480 * b, 3.0);
        return new float[]{
                (float) (4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s),
                (float) (-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s),
                (float) (-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s)};
    }

    @Override
    float[] fromLinearSrgb(float r, float g, float b) {
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new float[]{
                (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
                (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
                (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s)};
    }
}
