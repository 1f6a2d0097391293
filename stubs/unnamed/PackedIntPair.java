// Stand-in for Jetpack Compose's IntSize as a boxed value: width in the high 32 bits, height in the
// low 32 bits of packedValue; its statics also serve the packed IntSize and IntOffset longs.
package unnamed;

public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntPair && ((PackedIntPair) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }

    /** IntSize.toString for a packed value: "100 x 50". */
    public static String format(long packed) {
        return (int) (packed >> 32) + " x " + (int) packed;
    }

    /** IntOffset.toString for a packed value: "(10, 20)". */
    public static String formatOffset(long packed) {
        return "(" + (int) (packed >> 32) + ", " + (int) packed + ")";
    }

    public static boolean equals(long packed, long other) {
        return packed == other;
    }

    /** IntSize.toSize: the same sides as a packed float Size. */
    public static long toSize(long packed) {
        return (long) Float.floatToRawIntBits((float) (int) (packed >> 32)) << 32
                | Float.floatToRawIntBits((float) (int) packed) & 0xFFFFFFFFL;
    }
}
