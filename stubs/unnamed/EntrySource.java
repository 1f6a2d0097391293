// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator as its entries
// write through it: a value set on an entry goes into the builder's map.
package unnamed;

import java.util.Map;

public final class EntrySource {
    public final Map map;

    public EntrySource(Map map) {
        this.map = map;
    }

    public Object setValue(Object key, Object value) {
        return this.map.put(key, value);
    }
}
