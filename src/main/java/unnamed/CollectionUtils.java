package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of the Kotlin standard library (plus, contains, toSet, joinToString, first, ...). */
public final class CollectionUtils {

    /** Kotlin's plus; the result is the ArrayList that plus builds. */
    public static final <T> ArrayList<T> plus(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(items, elements);
    }

    public static final <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static final <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static final <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static final <T> List<T> copyToMutableList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /**
     * joinToString called the way Kotlin's {@code joinToString$default} is: each set bit of mask takes the
     * default instead (1 separator, 2 prefix, 4 postfix, 32 transform; limit and truncated always default).
     */
    public static final <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static final <T> String join(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static final <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static final <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static final <T> T last(Iterable<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static final <T> T lastOrNull(Iterable<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static final <T> T single(Iterable<? extends T> items) {
        return CollectionsKt.single(items);
    }

    public static final <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static final <T extends Comparable<? super T>> T max(Iterable<? extends T> items) {
        return CollectionsKt.maxOrThrow(items);
    }

    public static final <T extends Comparable<? super T>> T min(Iterable<? extends T> items) {
        return CollectionsKt.minOrThrow(items);
    }

    /** Kotlin's getOrNull, with the index first as the callers pass it. */
    public static final <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** Kotlin's take, with the count first as the callers pass it. */
    public static final <T> List<T> take(int n, Iterable<? extends T> items) {
        return CollectionsKt.take(items, n);
    }

    /** All elements but the first (Kotlin's drop(1)). */
    public static final <T> List<T> tail(Iterable<? extends T> items) {
        return CollectionsKt.drop(items, 1);
    }

    public static final <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }

    public static final <T> void forEach(Iterable<? extends T> items, Function1<? super T, Unit> action) {
        CollectionsKt.forEach(items, action);
    }

    public static final int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
