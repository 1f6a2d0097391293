package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin standard library listOf. */
public final class ListHelpers {

    public static final <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
