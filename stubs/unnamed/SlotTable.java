// Stand-in for Jetpack Compose's slot table: its empty-slot marker. The same name also stands for
// androidx.collection's MutableScatterMap where MemoizedCache and MultiRoleHolder build one: get and set.
package unnamed;

import java.util.HashMap;

public final class SlotTable {
    public static final EmptySlot EMPTY = new EmptySlot();

    private final HashMap<Object, Object> entries = new HashMap<>();

    public SlotTable() {
    }

    /** The value stored under key; null for none. */
    public Object get(Object key) {
        return entries.get(key);
    }

    public void set(Object key, Object value) {
        entries.put(key, value);
    }
}
