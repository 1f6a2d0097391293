package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Range and clamping helpers of the Kotlin standard library. */
public final class RangeUtils {

    public static final int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
