package unnamed;

import kotlin.collections.ArraysKt;

/** Array helpers of the Kotlin standard library (getOrNull, copyOfRange). */
public final class RandomString {

    /** Kotlin's getOrNull, with the index first as the callers pass it. */
    public static final <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static final byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
