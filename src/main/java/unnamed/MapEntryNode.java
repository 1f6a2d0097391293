/*
 * A map entry that keeps its owning MapOwner and a Comparable key. Entries order by key and equal
 * any Map.Entry with an equal key and value, with the hash following the Map.Entry rule. setValue
 * asks the owner to ensureMutable before replacing the value.
 */
package unnamed;

import java.util.Map;

public final class MapEntryNode implements Map.Entry, Comparable {
    public final MapOwner owner;
    public final Comparable key;
    public Object value;

    public MapEntryNode(MapOwner mapOwner, Comparable comparable, Object obj) {
        this.owner = mapOwner;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparing against anything but a MapEntryNode throws ClassCastException, and a null key
        // throws NullPointerException.
        return this.key.compareTo(((MapEntryNode) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Comparable comparable = this.key;
                if ((comparable == null ? key == null : comparable.equals(key)) && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int valueHash = 0;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj != null) {
            valueHash = obj.hashCode();
        }
        // The key hash XOR the value hash, with null counting as 0, so an equal entry from another
        // Map.Entry type hashes the same. For example, key hash 5 with a null value gives 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        // The owner is checked before the write, so if ensureMutable throws, the old value stays.
        this.owner.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }
}
