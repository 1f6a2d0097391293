// Stand-in for Jetpack Compose's Color helpers: Color(argb) packs an sRGB ARGB value into a Compose
// Color long (the ARGB in the high 32 bits), copy gives the same colour with another alpha. A colour
// in another space (ColorSpaces) packs red, green and blue as half floats, a 10-bit alpha and the
// space's 6-bit id; convert, colorSpace and the component getters read both forms.
package unnamed;

public final class ColorKt {
    public static final long WHITE = Color(0xFFFFFFFFL);
    public static final long BLACK = Color(0xFF000000L);
    public static final long TRANSPARENT = Color(0x00000000L);
    /** Compose's Color.Unspecified: no colour given (black, zero alpha, in the unspecified colour space). */
    public static final long UNSPECIFIED = 0x10L;

    private ColorKt() {
    }

    /** Compose's Color(Long): the low 32 bits are the ARGB value. */
    public static long Color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Compose's Color.copy(alpha = alpha) for an sRGB colour: alpha 0..1 rounds to 0..255. */
    public static long copy(float alpha, long color) {
        long alphaByte = (long) (Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f + 0.5f);
        return (color & 0x00FFFFFF00000000L) | (alphaByte << 56) | (color & 0xFFFFFFFFL);
    }

    /** Compose's Color(red, green, blue, alpha, colorSpace), components clamped to the space's range. */
    public static long Color(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if (colorSpace.isSrgb()) {
            long argb = (long) (a * 255.0f + 0.5f) << 24 | (long) (clamp(red, colorSpace, 0) * 255.0f + 0.5f) << 16
                    | (long) (clamp(green, colorSpace, 1) * 255.0f + 0.5f) << 8 | (long) (clamp(blue, colorSpace, 2) * 255.0f + 0.5f);
            return argb << 32;
        }
        return (toHalf(clamp(red, colorSpace, 0)) & 0xFFFFL) << 48 | (toHalf(clamp(green, colorSpace, 1)) & 0xFFFFL) << 32
                | (toHalf(clamp(blue, colorSpace, 2)) & 0xFFFFL) << 16 | ((long) (a * 1023.0f + 0.5f) & 0x3FFL) << 6
                | colorSpace.id & 0x3FL;
    }

    /** The colour space the colour is in. */
    public static ColorSpace colorSpace(long color) {
        return ColorSpaces.get((int) (color & 0x3FL));
    }

    /** Compose's Color.convert: the same colour in colorSpace (through linear sRGB). */
    public static long convert(long color, ColorSpace colorSpace) {
        ColorSpace source = colorSpace(color);
        if (source == colorSpace) {
            return color;
        }
        float[] linear = source.toLinearSrgb(red(color), green(color), blue(color));
        float[] target = colorSpace.fromLinearSrgb(linear[0], linear[1], linear[2]);
        return Color(target[0], target[1], target[2], alpha(color), colorSpace);
    }

    public static float alpha(long color) {
        if ((color & 0x3FL) == 0L) {
            return ((color >>> 56) & 0xFF) / 255.0f;
        }
        return ((color >>> 6) & 0x3FF) / 1023.0f;
    }

    public static float red(long color) {
        return (color & 0x3FL) == 0L ? ((color >>> 48) & 0xFF) / 255.0f : fromHalf((short) (color >>> 48));
    }

    public static float green(long color) {
        return (color & 0x3FL) == 0L ? ((color >>> 40) & 0xFF) / 255.0f : fromHalf((short) (color >>> 32));
    }

    public static float blue(long color) {
        return (color & 0x3FL) == 0L ? ((color >>> 32) & 0xFF) / 255.0f : fromHalf((short) (color >>> 16));
    }

    private static float clamp(float value, ColorSpace colorSpace, int component) {
        return Math.max(colorSpace.getMinValue(component), Math.min(colorSpace.getMaxValue(component), value));
    }

    /** IEEE half float from float, rounded to nearest (the components stay well inside its range). */
    static short toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 16 & 0x8000;
        int exponent = (bits >>> 23 & 0xFF) - 127 + 15;
        int mantissa = bits & 0x7FFFFF;
        if (exponent <= 0) {
            if (exponent < -10) {
                return (short) sign;
            }
            mantissa |= 0x800000;
            int shift = 14 - exponent;
            return (short) (sign | (mantissa + (1 << (shift - 1))) >> shift);
        }
        int half = sign | exponent << 10 | mantissa >> 13;
        return (short) (half + ((mantissa >> 12) & 1));
    }

    /** Float from IEEE half float bits. */
    static float fromHalf(short half) {
        int bits = half & 0xFFFF;
        int sign = (bits & 0x8000) << 16;
        int exponent = bits >>> 10 & 0x1F;
        int mantissa = bits & 0x3FF;
        if (exponent == 0) {
            float value = mantissa / 1024.0f / 16384.0f;
            return sign != 0 ? -value : value;
        }
        return Float.intBitsToFloat(sign | (exponent - 15 + 127) << 23 | mantissa << 13);
    }
}
