package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Range helpers of the Kotlin standard library. */
public final class RangeHelpers {

    public static final IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
