// Stand-in for Jetpack Compose's DpSize as a boxed value: width (dp) in the high 32 bits and height (dp) in the
// low 32 bits of packed, as float bits.
package unnamed;

public final class PackedDimensions {
    public final long packed;

    public PackedDimensions(long packed) {
        this.packed = packed;
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** DpSize(width, height): both dp packed as float bits. */
    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
