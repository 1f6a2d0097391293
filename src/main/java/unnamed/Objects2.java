package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality helpers of the Kotlin runtime, forwarded to Intrinsics.
 */
public final class Objects2 {

    public static final boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
