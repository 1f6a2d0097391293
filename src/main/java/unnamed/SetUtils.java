/*
 * Static wrappers that pass set building and set union on to the Kotlin standard library.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Set helpers of the Kotlin standard library. */
public final class SetUtils {

    public static final <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * The result keeps the order of items, then adds the elements of other that are not already
     * present.
     */
    public static final <T> Set<T> union(Iterable<? extends T> items, Iterable<? extends T> other) {
        return CollectionsKt.union(items, other);
    }
}
