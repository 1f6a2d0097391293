/*
 * Zero-argument task whose variant chooses the work. Variant 0 indexes a GroupRecord's entries
 * into a read-only slot map and groups entries that share a key. Any other variant resets a
 * MutableStateFlow to null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class GroupingTask implements Function0 {
    public final int variant;
    public final Object target;

    public GroupingTask(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Groups entries by key; entries sharing a key are collected into a ViewList.
                ArrayList entries = ((GroupRecord) this.target).entries;
                HashSlotMap slotMap = new HashSlotMap(entries.size());
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    KeyedEntry entry = (KeyedEntry) entries.get(i);
                    Object value = entry;
                    Integer key = Integer.valueOf(entry.key);
                    // An entry with an objectKey is keyed by the pair, so two entries with the
                    // same int key but different object keys land in separate slots.
                    Object mapKey = entry.objectKey != null ? new JoinedKey(key.intValue(), entry.objectKey) : key;
                    // A negative index means the key is absent and encodes its insertion slot as
                    // the bitwise complement; for example -4 means slot 3.
                    int index = slotMap.findKeyIndex(mapKey);
                    boolean absent = index < 0;
                    Object existing = absent ? null : slotMap.values[index];
                    // The first entry for a key is stored bare, and the second turns the slot into
                    // a two-element ViewList. Later ones are appended to that list. Example: three
                    // entries with key 7 end as one ViewList of size 3.
                    if (existing != null) {
                        if (existing instanceof ViewList) {
                            ViewList viewList = (ViewList) existing;
                            viewList.add(value);
                            value = viewList;
                        } else {
                            Object[] emptyObjects = EmptyArrays.OBJECTS;
                            ViewList viewList2 = new ViewList(2);
                            viewList2.add(existing);
                            viewList2.add(value);
                            value = viewList2;
                        }
                    }
                    if (absent) {
                        int slot = ~index;
                        slotMap.keys[slot] = mapKey;
                        slotMap.values[slot] = value;
                    } else {
                        // The key is already present, so only the value is replaced; for a
                        // ViewList this writes back the same list that was just extended.
                        slotMap.values[index] = value;
                    }
                }
                // Wrapping the map exposes the grouping without its mutators.
                return new ReadOnlySlotMap(slotMap);
            default:
                ValueComparer policy = BetDecisionHelper.TWO;
                ((MutableStateFlow) this.target).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
