/*
 * Maps integer ids to objects in an array that grows on demand; get returns null for an id past
 * the end, and put copies into a larger array when the id does not fit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableSlots {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableSlots(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int id) {
        AtomicReferenceArray<Object> array = this.array;
        if (id < array.length()) {
            return array.get(id);
        }
        return null;
    }

    public final void put(int id, Object slot) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (id < length) {
            array.set(id, slot);
            return;
        }
        // Grow to at least double the current size.
        int needed = id + 1;
        int doubled = length * 2;
        // The new length is the larger of id + 1 and twice the old length: length 4 with id 5
        // gives 8, and length 0 with id 0 gives 1.
        AtomicReferenceArray<Object> grownArray = new AtomicReferenceArray<>(needed < doubled ? doubled : needed);
        for (int i = 0; i < length; i++) {
            grownArray.set(i, array.get(i));
        }
        grownArray.set(id, slot);
        // The grown array is stored in the volatile field only after it is filled, so readers see
        // either the old array or the complete new one.
        this.array = grownArray;
    }
}
