package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of the Kotlin standard library (toSet, asList, joinToString). */
public final class CollectionHelpers {

    public static final <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static final <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** joinToString with Kotlin's default mask; see {@link CollectionUtils#joinToString}. */
    public static final <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
