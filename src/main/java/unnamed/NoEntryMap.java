/*
 * Holds one shared read-only map with no entries.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's empty map. */
public final class NoEntryMap {

    public static final Map INSTANCE = MapsKt.emptyMap();
}
