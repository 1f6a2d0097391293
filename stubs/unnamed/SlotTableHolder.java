// Stand-in for Jetpack Compose's SubcomposeSlotReusePolicy.SlotIdsSet: the ids of the composed slots
// kept for reuse, in the order they were added; a reuse policy (Flusher) drops the ones not to keep.
package unnamed;

public final class SlotTableHolder {
    public final HashTable map;

    public SlotTableHolder(HashTable map) {
        this.map = map;
    }

    public void remove(Object slotId) {
        map.remove(slotId);
    }
}
