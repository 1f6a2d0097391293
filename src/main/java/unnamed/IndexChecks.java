package unnamed;

import kotlin.collections.AbstractList;

/** Index checks of Kotlin's AbstractList. */
public final class IndexChecks {

    public static final void checkElementIndex(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    /** Kotlin's checkRangeIndexes, as subList uses it. */
    public static final void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
