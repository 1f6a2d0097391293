package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin standard library contains. */
public final class CollectionConstants {

    public static final <T> boolean containsItem(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }
}
