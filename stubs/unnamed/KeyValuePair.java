// Stand-in for kotlinx.collections.immutable's MutableMapEntry: one key and value of a map builder,
// a new value written through its entries source.
package unnamed;

import java.util.Map;

public final class KeyValuePair implements Map.Entry {
    public final EntrySource source;
    public final Object key;
    public Object value;

    public KeyValuePair(EntrySource source, Object key, Object value) {
        this.source = source;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = this.value;
        this.value = newValue;
        this.source.setValue(this.key, newValue);
        return old;
    }
}
