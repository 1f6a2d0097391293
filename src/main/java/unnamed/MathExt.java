package unnamed;

import kotlin.math.MathKt;

/** Rounding helpers of the Kotlin standard library. */
public final class MathExt {

    public static final int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
