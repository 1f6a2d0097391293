/*
 * An insertion-ordered map that can be frozen: clear, put, putAll and remove first call
 * checkMutable, which throws UnsupportedOperationException when mutable is false. put and putAll
 * reject null keys and values. Byte-array values are compared and hashed by content, so two maps
 * holding equal arrays are equal. EMPTY is a shared frozen instance, and mutableCopy gives an
 * editable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends LinkedHashMap {

    public static final FrozenMap EMPTY;
    public boolean mutable;

    /**
     * Byte arrays get a content hash, with 0 mapped to 1. Unhashable values throw, and other
     * objects use hashCode, so null throws a NullPointerException.
     */
    public static int hashValue(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int hash = ByteHashing.hash(bytes.length, bytes, 0, bytes.length);
            return hash == 0 ? 1 : hash;
        } else if (obj instanceof Unhashable) {
            throw new UnsupportedOperationException();
        } else {
            return obj.hashCode();
        }
    }

    /**
     * An empty source yields a fresh mutable map. Otherwise the copy constructor leaves mutable
     * false, so the flag is set explicitly.
     */
    public final FrozenMap mutableCopy() {
        if (isEmpty()) {
            return new FrozenMap();
        }
        FrozenMap copy = new FrozenMap(this);
        copy.mutable = true;
        return copy;
    }

    static {
        // The no-arg constructor marks maps mutable, so EMPTY is frozen afterwards.
        FrozenMap empty = new FrozenMap();
        EMPTY = empty;
        empty.mutable = false;
    }

    public FrozenMap() {
        this.mutable = true;
    }

    /**
     * Leaves mutable at its default of false, so maps built this way reject clear, put, putAll and
     * remove until the flag is set.
     */
    public FrozenMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // Byte arrays on both sides compare by content. Every other pair uses the value's
            // equals.
            if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Sums key hash XOR value hash over the entries, so entry order does not matter; e.g.
            // an entry whose two hashes are equal contributes 0.
            i = i + (hashValue(entry.getKey()) ^ hashValue(entry.getValue()));
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        // A null key or value throws before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked first, so a null anywhere throws with the map unchanged.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
