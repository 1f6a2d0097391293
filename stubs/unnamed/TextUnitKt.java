// Stand-in for Jetpack Compose's TextUnit helpers (Int.sp, pack): a TextUnit as its packed long,
// the unit type in bits 32..39 (0 unspecified, 1 sp, 2 em) and the float's raw bits below.
package unnamed;

public final class TextUnitKt {
    public static final long UNIT_SP = 1L << 32;
    public static final long UNIT_EM = 2L << 32;
    /** TextUnit.Unspecified: NaN with no unit. */
    public static final long UNSPECIFIED = pack(Float.NaN, 0L);

    private TextUnitKt() {
    }

    public static long sp(int value) {
        return pack(value, UNIT_SP);
    }

    public static long sp(float value) {
        return pack(value, UNIT_SP);
    }

    public static long em(float value) {
        return pack(value, UNIT_EM);
    }

    /** (value, unitType) as the callers pass them. */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    static boolean isSpecified(long packed) {
        return (packed & 0xff00000000L) != 0L;
    }

    static boolean isSp(long packed) {
        return (packed & 0xff00000000L) == UNIT_SP;
    }

    /** The unit type bits: 0, 1L << 32 (sp) or 2L << 32 (em). */
    static long rawType(long packed) {
        return packed & 0xff00000000L;
    }

    static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
