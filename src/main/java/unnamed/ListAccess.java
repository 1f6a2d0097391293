package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin standard library getOrNull. */
public final class ListAccess {

    /** Kotlin's getOrNull, with the index first as the callers pass it. */
    public static final <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
