// Stand-in for Jetpack Compose's TextUnitType: a text unit's type bits (0 unspecified, 1<<32 sp,
// 2<<32 em) as TextUnit packs them.
package unnamed;

public final class TextUnitType {
    /** Unspecified, Sp and Em. */
    public static final TextUnitType[] VALUES = {new TextUnitType(0L), new TextUnitType(1L << 32), new TextUnitType(2L << 32)};

    public final long value;

    public TextUnitType(long value) {
        this.value = value;
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
