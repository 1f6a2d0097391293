// Stand-in for Jetpack Compose's TextRange: start and end packed in one long (start in the high
// 32 bits).
package unnamed;

public final class TextRange2 {
    public final long packed;

    public TextRange2(long packed) {
        this.packed = packed;
    }

    public static long of(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }
}
