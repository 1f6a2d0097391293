// Stand-in for Compose graphics' ColorSpaces: the spaces the stand-in's colours live in, sRGB
// (id 0, every Color(argb)) and Oklab (id 17, where colours are mixed).
package unnamed;

public final class ColorSpaces {
    public static final RgbColorSpec Srgb = new RgbColorSpec("sRGB IEC61966-2.1", 0, 0.0, 1.0,
            x -> x <= 0.04045 ? x / 12.92 : Math.pow((x + 0.055) / 1.055, 2.4),
            x -> x <= 0.0031308 ? x * 12.92 : 1.055 * Math.pow(x, 1.0 / 2.4) - 0.055);
    public static final Oklab Oklab = new Oklab("Oklab", 17);

    private ColorSpaces() {
    }

    /** The space a packed Color's id names. */
    public static ColorSpace get(int id) {
        if (id == Srgb.id) {
            return Srgb;
        }
        if (id == Oklab.id) {
            return Oklab;
        }
        throw new IllegalArgumentException("Unknown color space id " + id);
    }
}
