package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Int comparison of the Kotlin runtime, forwarded to Intrinsics.
 */
public final class NumberUtils {

    public static final int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
