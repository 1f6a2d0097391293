/*
 * Holds one static LinkedHashMap, which keeps insertion order and has no locking of its own.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SharedCache {
    public static final SharedCache INSTANCE = new SharedCache();
    public static final LinkedHashMap cache = new LinkedHashMap();
}
