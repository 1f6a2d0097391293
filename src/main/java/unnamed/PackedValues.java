package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality of packed long values, forwarded to Intrinsics.
 */
public final class PackedValues {

    public static final boolean equal(long first, long second) {
        return Intrinsics.areEqual(first, second);
    }
}
