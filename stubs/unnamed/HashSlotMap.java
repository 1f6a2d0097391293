// Stand-in for androidx.collection's MutableScatterMap as GroupingTask fills it: keys and values in slots,
// filled in order; findKeyIndex gives a key's slot, or the complement of the free slot where it goes.
package unnamed;

public final class HashSlotMap {
    public final Object[] keys;
    public final Object[] values;

    public HashSlotMap(int capacity) {
        this.keys = new Object[Math.max(capacity, 1)];
        this.values = new Object[keys.length];
    }

    public int findKeyIndex(Object key) {
        int i = 0;
        while (i < keys.length && keys[i] != null) {
            if (keys[i].equals(key)) {
                return i;
            }
            i++;
        }
        return ~i;
    }
}
