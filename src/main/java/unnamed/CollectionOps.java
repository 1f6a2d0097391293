package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Collection helpers of the Kotlin standard library (contains, sortedWith, addAll). */
public final class CollectionOps {

    public static final <T> boolean containsItem(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** Kotlin's sortedWith: the callers pass a Comparator. */
    public static final <T> List<T> sortedBy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** Kotlin's sortedWith: the callers pass a Comparator. */
    public static final <T> List<T> sortedCopy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static final <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
