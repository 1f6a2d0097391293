/*
 * Holds a fixed block of channel cells, each with a value slot and a state slot interleaved in one
 * atomic array, and handles a waiter's cancellation on either side of a cell. onCancellation reads
 * the cell state through getState and swaps a waiting entry for an interrupted marker with
 * compareAndSetState. It then clears the value with setValue and calls releaseCell, which may
 * report the cell's global index to the owning channel before marking the slot cleaned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CellSegment extends SegmentBase {
    public final Channel2 owner;
    public final AtomicReferenceArray states;

    public CellSegment(long id, CellSegment cellSegment, Channel2 channel, int i) {
        super(id, cellSegment, i);
        this.owner = channel;
        // Two entries per cell: the value of cell k sits at index 2k and its state at 2k+1, so the
        // array is twice SEGMENT_SIZE long.
        this.states = new AtomicReferenceArray<>(StateSync.SEGMENT_SIZE * 2);
    }

    @Override
    public final int slotCount() {
        return StateSync.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, CoroutineContext coroutineContext) {
        // indices in the upper half address the same cell from the other side
        boolean z = i >= StateSync.SEGMENT_SIZE;
        if (z) {
            i -= StateSync.SEGMENT_SIZE;
        }
        int i2 = i * 2;
        String str = "unexpected state: ";
        Channel2 channel2 = this.owner;
        this.states.get(i2);
        // Spins while the cell is in a resuming state, rereading the state until it settles.
        while (true) {
            Object state = getState(i);
            if ((state instanceof ValueWaiter) || (state instanceof WaiterEvent)) {
                // The half the index came from picks the marker: upper half gives
                // INTERRUPTED_SEND, lower half INTERRUPTED_RECEIVE. If another thread changes the
                // state first, the swap fails and the loop rereads it.
                boolean compareAndSetState = compareAndSetState(i, state, z ? StateSync.INTERRUPTED_SEND : StateSync.INTERRUPTED_RECEIVE);
                if (compareAndSetState) {
                    // Drops the element so the interrupted cell no longer holds a reference to it.
                    setValue(i, (Object) null);
                    // Passes !z, so the owner is told through onCellCancelled only for a
                    // lower-half index; the slot is marked cleaned either way.
                    releaseCell(i, !z);
                    if (z) {
                        channel2.getClass();
                        return;
                    }
                    return;
                }
            } else if (state == StateSync.INTERRUPTED_SEND || state == StateSync.INTERRUPTED_RECEIVE) {
                // Already interrupted: only the value is cleared, and releaseCell is not called
                // again.
                setValue(i, (Object) null);
                if (z) {
                    channel2.getClass();
                    return;
                }
                return;
            } else if (state != StateSync.RESUMING_BY_BUFFER && state != StateSync.RESUMING_BY_RECEIVER) {
                // These states mean the cell has already finished, so there is nothing to undo.
                if (state == StateSync.DONE_RECEIVE || state == StateSync.BUFFERED || state == StateSync.CLOSED) {
                    return;
                }
                Errors.illegalState(state, str);
                return;
            }
        }
    }

    public final boolean compareAndSetState(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        // Loops only while the slot still holds obj; once another thread has written a different
        // state it returns false instead of retrying.
        while (!this.states.compareAndSet(i2, obj, obj2)) {
            if (this.states.get(i2) != obj) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int i) {
        return this.states.get((i * 2) + 1);
    }

    public final void releaseCell(int i, boolean z) {
        if (z) {
            long j = this.id;
            int i2 = StateSync.SEGMENT_SIZE;
            // Global cell index is segment id times SEGMENT_SIZE plus the offset, e.g. id 3 and
            // offset 5 give 101 if SEGMENT_SIZE were 32.
            this.owner.onCellCancelled((j * i2) + ((long) i));
        }
        onSlotCleaned();
    }

    public final void setValue(int i, Object obj) {
        this.states.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.states.set((i * 2) + 1, obj);
    }
}
