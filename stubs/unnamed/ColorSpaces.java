// Stand-in for Compose graphics' ColorSpaces: the spaces the stand-in's colours live in, sRGB
// (id 0, every Color(argb)) and Oklab (id 17, where colours are mixed), and Compose's other named
// spaces under their Compose ids, each read from the platform's space of the same name.
package unnamed;

import android.graphics.ColorSpace.Named;

/**
 * Keeps each space at the index equal to its id, which get looks up; slot 16 is empty in this
 * stub, so get throws for 16 just as for any id outside 0 to 19.
 */
public final class ColorSpaces {
    public static final RgbColorSpec Srgb = new RgbColorSpec("sRGB IEC61966-2.1", 0, 0.0, 1.0,
            x -> x <= 0.04045 ? x / 12.92 : Math.pow((x + 0.055) / 1.055, 2.4),
            x -> x <= 0.0031308 ? x * 12.92 : 1.055 * Math.pow(x, 1.0 / 2.4) - 0.055);
    public static final RgbColorSpec LinearSrgb = new RgbColorSpec(Named.LINEAR_SRGB, 1);
    public static final RgbColorSpec ExtendedSrgb = new RgbColorSpec(Named.EXTENDED_SRGB, 2);
    public static final RgbColorSpec LinearExtendedSrgb = new RgbColorSpec(Named.LINEAR_EXTENDED_SRGB, 3);
    public static final RgbColorSpec Bt709 = new RgbColorSpec(Named.BT709, 4);
    public static final RgbColorSpec Bt2020 = new RgbColorSpec(Named.BT2020, 5);
    public static final RgbColorSpec DciP3 = new RgbColorSpec(Named.DCI_P3, 6);
    public static final RgbColorSpec DisplayP3 = new RgbColorSpec(Named.DISPLAY_P3, 7);
    public static final RgbColorSpec Ntsc1953 = new RgbColorSpec(Named.NTSC_1953, 8);
    public static final RgbColorSpec SmpteC = new RgbColorSpec(Named.SMPTE_C, 9);
    public static final RgbColorSpec AdobeRgb = new RgbColorSpec(Named.ADOBE_RGB, 10);
    public static final RgbColorSpec ProPhotoRgb = new RgbColorSpec(Named.PRO_PHOTO_RGB, 11);
    public static final RgbColorSpec Aces = new RgbColorSpec(Named.ACES, 12);
    public static final RgbColorSpec Acescg = new RgbColorSpec(Named.ACESCG, 13);
    public static final CieColorSpace CieXyz = new CieColorSpace(Named.CIE_XYZ, ColorSpace.MODEL_XYZ, 14);
    public static final CieColorSpace CieLab = new CieColorSpace(Named.CIE_LAB, ColorSpace.MODEL_LAB, 15);
    public static final Oklab Oklab = new Oklab("Oklab", 17);
    public static final RgbColorSpec Bt2020Hlg = new RgbColorSpec(Named.BT2020_HLG, 18);
    public static final RgbColorSpec Bt2020Pq = new RgbColorSpec(Named.BT2020_PQ, 19);
    private static final ColorSpace[] BY_ID = {Srgb, LinearSrgb, ExtendedSrgb, LinearExtendedSrgb, Bt709, Bt2020,
            DciP3, DisplayP3, Ntsc1953, SmpteC, AdobeRgb, ProPhotoRgb, Aces, Acescg, CieXyz, CieLab, null, Oklab,
            Bt2020Hlg, Bt2020Pq};

    private ColorSpaces() {
    }

    /** The space a packed Color's id names. */
    public static ColorSpace get(int id) {
        if (id < 0 || id >= BY_ID.length || BY_ID[id] == null) {
            throw new IllegalArgumentException("Unknown color space id " + id);
        }
        return BY_ID[id];
    }
}
