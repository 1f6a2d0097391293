package unnamed;

import kotlin.collections.ArraysKt;

/** Kotlin standard library indexOf on arrays, and the binary search of sorted long keys. */
public final class ArraySearch {

    public static final <T> int indexOf(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }

    /**
     * Binary search in the first size keys, which are sorted: the key's index, or -(insertion
     * point) - 1 when absent (ContainerHelpers.binarySearch).
     */
    public static final int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
