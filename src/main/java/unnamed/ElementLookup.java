package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin standard library contains. */
public final class ElementLookup {

    public static final <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }
}
