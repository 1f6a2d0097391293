// Stand-in for AndroidX DataStore's MutablePreferences: values by key, read, written and removed in
// place, and seen whole through asMap.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheRecord {
    private final Map<PreferenceKey, Object> values = new LinkedHashMap<>();

    public Object get(PreferenceKey key) {
        return values.get(key);
    }

    public void put(PreferenceKey key, Object value) {
        values.put(key, value);
    }

    public Object remove(PreferenceKey key) {
        return values.remove(key);
    }

    public Map asMap() {
        return Collections.unmodifiableMap(values);
    }
}
