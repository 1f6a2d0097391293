// Stand-in for Jetpack Compose's Offset: x and y floats packed in one long (x in the high 32
// bits), with its arithmetic.
package unnamed;

public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public static long of(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    public static long plus(long a, long b) {
        return of(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return of(x(a) - x(b), y(a) - y(b));
    }

    public static long times(float factor, long offset) {
        return of(x(offset) * factor, y(offset) * factor);
    }

    /** Offset.copy with one side replaced: mask 1 keeps x and sets y to value, mask 2 keeps y and sets x. */
    public static long fromLong(long offset, float value, int mask) {
        return (mask & 1) != 0 ? of(x(offset), value) : of(value, y(offset));
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
