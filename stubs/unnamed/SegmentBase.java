// Stand-in for kotlinx.coroutines' Segment (internal): a numbered segment of a channel's cells, linked to the one
// before it, with the count of its slots and the slots cleaned so far (onSlotCleaned); a cancelled waiter
// tells it through onCancellation.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class SegmentBase {
    public final long id;
    public final SegmentBase prev;
    public int cleanedAndPointers;

    public SegmentBase(long id, SegmentBase prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.cleanedAndPointers = pointers << 16;
    }

    public abstract int slotCount();

    public abstract void onCancellation(int index, CoroutineContext context);

    public final void onSlotCleaned() {
        cleanedAndPointers++;
    }
}
