/*
 * Presents one slot of an ArrayMap as a Map.Entry, reading the key from map.keys and the value
 * from map.values at a fixed index. The map's modCount is captured when the entry is made, and
 * every read or write first compares it with the current count, so any later change to the map
 * makes the entry throw. setValue writes straight into the shared values array and creates that
 * array on first write.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.markers.KMutableMap;

public final class ArrayMapEntry implements Map.Entry, KMutableMap.Entry {
    public final ArrayMap map;
    public final int index;
    /**
     * Fixed at construction and never refreshed, so an entry becomes unusable after any change to
     * the map, including one made through another entry's setValue.
     */
    public final int expectedModCount;

    public ArrayMapEntry(ArrayMap map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        // Only key and value are compared, so an entry from any Map implementation with an equal
        // key and value is equal. Both getters check modCount, so comparing a stale entry throws
        // rather than returning false.
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (ObjectUtils.areEqual(entry.getKey(), getKey()) && ObjectUtils.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkForComodification();
        // The values array may not exist yet because setValue creates it lazily; requireNonNull
        // throws here in that case.
        return Objects.requireNonNull(this.map.values)[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int hashCode = 0;
        // Follows the Map.Entry contract of key hash XOR value hash, with null counting as 0; for
        // example, key hash 5 and value hash 3 give 6.
        int hashCode2 = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            hashCode = value.hashCode();
        }
        return hashCode2 ^ hashCode;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        checkForComodification();
        ArrayMap map = this.map;
        // Runs before the values array is touched, so a refused write leaves the array unchanged.
        map.ensureMutable();
        Object[] objArr = map.values;
        // The values array is created at the same length as keys, so this entry's index is
        // guaranteed to fall inside it.
        if (objArr == null) {
            int length = map.keys.length;
            if (length < 0) {
                Errors.fail("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[length];
            map.values = objArr;
        }
        int i = this.index;
        // The old value is returned as Map.Entry requires; it is null when the array was just
        // created.
        Object obj = objArr[i];
        objArr[i] = value;
        return obj;
    }

    @Override
    public final String toString() {
        return Objects.toString(getKey()) + '=' + Objects.toString(getValue());
    }
}
