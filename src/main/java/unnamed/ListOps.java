/*
 * Static helpers that hand their arguments straight to Kotlin standard-library sorting, or to
 * CollectionUtils for joining, and return that result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** List helpers of the Kotlin standard library (plus, first, distinct, sorted, joinToString). */
public final class ListOps {

    /**
     * Returns a new list and leaves items unchanged; the sort is stable, so elements the
     * comparator ties keep their input order.
     */
    public static final <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static final <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    /**
     * All arguments, mask included, go to CollectionUtils.joinToString unchanged and in the same
     * order.
     */
    public static final <T> String join(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
