// Stand-in for Jetpack Compose's Color helpers: Color(argb) packs an sRGB ARGB value into a Compose
// Color long (the ARGB in the high 32 bits), copy gives the same colour with another alpha.
package unnamed;

public final class ColorKt {
    public static final long WHITE = Color(0xFFFFFFFFL);
    public static final long BLACK = Color(0xFF000000L);
    public static final long TRANSPARENT = Color(0x00000000L);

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
}
