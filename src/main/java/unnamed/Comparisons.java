package unnamed;

import kotlin.comparisons.ComparisonsKt;

/**
 * Null-safe comparison of the Kotlin standard library, forwarded to ComparisonsKt.
 */
public final class Comparisons {

    public static final <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
