// Stand-in for Jetpack Compose's Color value class (sRGB ARGB in the high 32 bits); DEFAULT is
// black, the colour text falls back to.
package unnamed;

public final class Color3 {
    public static final long DEFAULT = ColorKt.BLACK;

    public final long value;

    public Color3(long value) {
        this.value = value;
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xffL) / 255.0F;
    }

    public static long copyAlpha(float alpha, long color) {
        return ColorKt.copy(alpha, color);
    }

    /** Compose's Color.$stable: the stability bits of the value class. */
    public static final int $stable = 0;

    /** Color equality (the packed longs are the same). */
    public static boolean same(long color, long other) {
        return color == other;
    }
}
