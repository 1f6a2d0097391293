/*
 * A text range packed into one long, with start in the high 32 bits and end in the low 32, plus
 * static helpers that read it without allocating. Start may exceed end, and min and max normalize
 * the order. Example: start 7 and end 3 pack to (7L << 32) | 3, giving min 3, max 7, length 4 and
 * isReversed true.
 */
package unnamed;

public final class TextRange {
    public final long packedValue;
    public static final long ZERO = InlineClassHelperKt.packInts(0, 0);
    public static final int $stable = 0;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Only another TextRange with the same packed value is equal; a bare Long is not.
     */
    public static boolean equalsImpl(long j, Object obj) {
        if (!(obj instanceof TextRange)) {
            return false;
        }
        return j == ((TextRange) obj).packedValue;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long j) {
        // The shift is arithmetic and the mask keeps only the low word, so each half is read back
        // as a signed int.
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    /**
     * Collapsed means start equals end, so the length is zero.
     */
    public static final boolean isCollapsed(long j) {
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    public static String asString(long j) {
        return MiscUtils.joinMixed("TextRange(", (int) (j >> 32), ", ", (int) (j & 4294967295L), ")");
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return asString(this.packedValue);
    }
}
