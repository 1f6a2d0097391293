// Stand-in for androidx.collection's MutableObjectIntMap: int values by object key, read through the
// slot that indexOf() finds.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class IntMap {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    private int size;

    /** The slot of key in keys and values; -1 when it is absent. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Sets key's value to value. */
    public void put(int value, Object key) {
        int slot = indexOf(key);
        if (slot < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            slot = size++;
            keys[slot] = key;
        }
        values[slot] = value;
    }

    public void clear() {
        Arrays.fill(keys, 0, size, null);
        size = 0;
    }
}
