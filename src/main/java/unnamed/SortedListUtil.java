/*
 * Helpers for ordered invalidation lists and packed int node records: a binary search over
 * invalidation locations with an insertion-point variant, a Composition cast check, bit reads and
 * writes on five-int records, and a ConcurrentModificationException thrower.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SortedListUtil {
    public static final Composition requireComposition(Composition composition) {
        // A null argument fails the instanceof test and is reported as an inconsistent composition
        // through composeRuntimeError and Errors.fail.
        Composition castComposition = (Composition) (!(composition instanceof Composition) ? null : composition);
        if (castComposition != null) {
            return castComposition;
        }
        ComposerErrors.composeRuntimeError("Inconsistent composition");
        Errors.fail();
        return null;
    }

    public static final int insertionIndex(ArrayList list, int key, int offset) {
        int binarySearchResult = binarySearch(list, key, offset);
        // Turns a miss into its insertion point. With effective locations 2, 5 and 9, key 5 gives
        // 1, and key 6 gives -3, which becomes 2.
        return binarySearchResult >= 0 ? binarySearchResult : -(binarySearchResult + 1);
    }

    public static final int binarySearch(ArrayList list, int key, int offset) {
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            // Using >>> keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            // Negative locations are relative to the end and are shifted by the offset
            int location = ((GroupInvalidation) list.get(mid)).location;
            int value = location >= 0 ? location : location + offset;
            int result = ObjectUtils.compare(value, key);
            if (result < 0) {
                low = mid + 1;
            } else {
                if (result <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static final int getNodeSize(int i, int[] iArr) {
        // Records are five ints wide, so i = 2 reads slots 11 and 14. Slot 1 holding 0x30000000
        // and slot 4 holding 4 give 2 + 4 = 6.
        int result3 = iArr[(i * 5) + 4];
        return Integer.bitCount(iArr[(i * 5) + 1] >> 28) + result3;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setNodeBits(int[] iArr, int i, int i2) {
        // Keeps the upper six flag bits and replaces the rest with the new value
        iArr[(i * 5) + 1] = i2 | iArr[(i * 5) + 1] & 0xfc000000;
    }
}
