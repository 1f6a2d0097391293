package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that, built with a kind, keeps at most its initial capacity of entries and drops the
 * eldest (the least recently used, in access order) beyond that: kind 1 is the server-time parse
 * cache (512 entries), kind 2 the sports-mark bitmap cache (96). Built without arguments it is a
 * plain insertion-ordered map.
 */
public final class PriceCache extends LinkedHashMap {
    public final int limit;

    public PriceCache() {
        this.limit = Integer.MAX_VALUE;
    }

    public PriceCache(int capacity, float loadFactor, boolean accessOrder, int kind) {
        super(capacity, loadFactor, accessOrder);
        this.limit = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > limit;
    }
}
