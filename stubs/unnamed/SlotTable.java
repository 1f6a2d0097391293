// Stand-in for Jetpack Compose's slot table: its empty-slot marker. The same name also stands for
// androidx.collection's MutableScatterMap where MemoizedCache and MultiRoleHolder build one: get and set,
// and a semantics configuration's entries (contains, and the slots that the uncovered-node walk scans).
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
        layOut();
    }

    public void clear() {
        entries.clear();
        layOut();
    }

    public boolean contains(Object key) {
        return entries.containsKey(key);
    }

    /**
     * The map's open-addressing layout as callers scan it, kept in step with the entries: keys and
     * values by slot, and one control byte a slot, eight to a metadata word (below 0x80 for a full
     * slot, 0x80 for an empty one, 0xFF for the sentinel after the last slot).
     */
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public long[] metadata = {0x80808080808080FFL, -1L};

    private void layOut() {
        int size = entries.size();
        int groups = size / 8 + 1;
        int capacity = groups * 8 - 1;
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[groups + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        metadata[groups] = -1L;
        int slot = 0;
        for (java.util.Map.Entry<Object, Object> entry : entries.entrySet()) {
            keys[slot] = entry.getKey();
            values[slot] = entry.getValue();
            setControl(slot, (entry.getKey() == null ? 0 : entry.getKey().hashCode()) & 0x7F);
            slot++;
        }
        setControl(capacity, 0xFF);
    }

    private void setControl(int slot, int control) {
        int shift = (slot % 8) * 8;
        metadata[slot / 8] = metadata[slot / 8] & ~(0xFFL << shift) | ((long) control << shift);
    }
}
