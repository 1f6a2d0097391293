/*
 * Wraps a long holding two floats as raw bits, width in the high half and height in the low half,
 * with equality and hashing on the whole long.
 */
package unnamed;

public final class PackedSize {
    // width in the high 32 bits, height in the low 32 bits
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packed == ((PackedSize) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return packedToString(this.packed);
    }

    public static final boolean packedEquals(long value, long other) {
        return value == other;
    }

    public static final float minDimension(long value) {
        // Masking with 2147483647 clears each float's sign bit, so the minimum is taken over
        // absolute values. For example, -3 by 2 gives 2.
        return Math.min(Float.intBitsToFloat((int) ((value >> 32) & 2147483647L)), Float.intBitsToFloat((int) (2147483647L & value)));
    }

    public static final boolean isEmpty(long value) {
        // Empty means the value is the one packedToString prints as Size.Unspecified, or either
        // side is zero or negative. The non-short-circuit | evaluates all three tests.
        return (value == 9205357640488583168L) | (Float.intBitsToFloat((int) (value >> 32)) <= 0.0f) | (Float.intBitsToFloat((int) (4294967295L & value)) <= 0.0f);
    }

    public static String packedToString(long value) {
        return value == 9205357640488583168L ? "Size.Unspecified" : "Size(" + ContestComposeUtils.formatFloat(Float.intBitsToFloat((int) (value >> 32))) + ", " + ContestComposeUtils.formatFloat(Float.intBitsToFloat((int) (value & 4294967295L))) + ")";
    }
}
