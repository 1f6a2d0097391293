package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** List helpers of the Kotlin standard library (plus, first, distinct, sorted, joinToString). */
public final class ListOps {

    /** Kotlin's plus; the result is the ArrayList that plus builds. */
    public static final <T> ArrayList<T> plus(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(items, elements);
    }

    public static final <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static final <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static final <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static final <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    /** joinToString with Kotlin's default mask; see {@link CollectionUtils#joinToString}. */
    public static final <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static final <T> String join(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
