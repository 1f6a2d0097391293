// Stand-in for AndroidX DataStore's MutablePreferences: values by key, read, written and removed in
// place, and seen whole through asMap; a frozen one (as DataStore hands it out) refuses changes.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class CacheRecord {
    private final Map<PreferenceKey, Object> values;
    private boolean frozen;

    public CacheRecord() {
        this(new LinkedHashMap<>(), false);
    }

    public CacheRecord(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    @SuppressWarnings("unchecked")
    public CacheRecord(Map values, boolean startFrozen) {
        this.values = (Map<PreferenceKey, Object>) values;
        this.frozen = startFrozen;
    }

    public Object get(PreferenceKey key) {
        return values.get(key);
    }

    public void put(PreferenceKey key, Object value) {
        checkNotFrozen();
        values.put(key, value);
    }

    /** Puts each (key, value) pair. */
    public void putAll(Pair... pairs) {
        checkNotFrozen();
        for (Pair pair : pairs) {
            values.put((PreferenceKey) pair.getFirst(), pair.getSecond());
        }
    }

    public Object remove(PreferenceKey key) {
        checkNotFrozen();
        return values.remove(key);
    }

    public Map asMap() {
        return Collections.unmodifiableMap(values);
    }

    private void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }
}
