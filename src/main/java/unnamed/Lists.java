package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List helpers of the Kotlin standard library. */
public final class Lists {

    public static final <T> List<T> of(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static final void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
