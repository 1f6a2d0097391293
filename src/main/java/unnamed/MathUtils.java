package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Range and clamping helpers of the Kotlin standard library. */
public final class MathUtils {

    public static final int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The indices from start up to, not including, end. */
    public static final IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** Checks that value is a function of the given arity before it is cast to one. */
    public static final Object checkArity(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    public static final double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
