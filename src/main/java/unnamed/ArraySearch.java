package unnamed;

import kotlin.collections.ArraysKt;

/** Kotlin standard library indexOf on arrays. */
public final class ArraySearch {

    public static final <T> int indexOf(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }
}
