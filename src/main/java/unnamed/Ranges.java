package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Range and clamping helpers of the Kotlin standard library. */
public final class Ranges {

    public static final IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static final long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
