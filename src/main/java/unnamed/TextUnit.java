/*
 * Wraps a long that packs a text size: the low 32 bits hold the float value, and the byte above
 * them selects one of three unit types. The static methods decode a raw long, and the instance
 * methods delegate to them.
 */
package unnamed;

public final class TextUnit {
    public final long packedValue;

    /**
     * Indexes 0, 1 and 2 map to the types printed as Unspecified, sp and em. A type byte above 2
     * makes getTypeImpl throw ArrayIndexOutOfBoundsException.
     */
    public static final TextUnitType[] UNIT_TYPES = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public static final long UNSPECIFIED = TextUnitKt.pack(Float.NaN, 0L);

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    // The unit type is stored in bits 32..39 of the packed value.
    public static final long getTypeImpl(long packed) {
        return TextUnit.UNIT_TYPES[(int) ((packed & 0xff00000000L) >>> 32)].value;
    }

    public static final float getValueImpl(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static String toStringImpl(long packed) {
        long type = TextUnit.getTypeImpl(packed);
        // For example, type 4294967296 with the float bits of 13.0 prints "13.0.sp".
        return TextUnitType.isSame(type, 0L) ? "Unspecified" : (TextUnitType.isSame(type, 4294967296L) ? TextUnit.getValueImpl(packed) + ".sp" : (TextUnitType.isSame(type, 8589934592L) ? TextUnit.getValueImpl(packed) + ".em" : "Invalid"));
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the raw bits, so two UNSPECIFIED values are equal even though their
        // float part is NaN.
        if (other instanceof TextUnit) {
            long otherValue = ((TextUnit) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return TextUnit.toStringImpl(this.packedValue);
    }
}
