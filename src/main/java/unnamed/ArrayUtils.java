package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin standard library setOf. */
public final class ArrayUtils {

    public static final <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
