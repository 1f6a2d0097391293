// Stand-in for androidx.collection's MutableOrderedScatterSet: an open-addressing hash set that keeps
// insertion order. `metadata` holds one control byte per slot, eight to a word: a 7-bit fingerprint of
// the hash where the slot is full, 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot,
// followed by a copy of the first 7 bytes so a group of 8 can be read from any slot; `mask` is the
// capacity (2^n - 1). Each slot's links word holds the previous slot in bits 0..30 and the next in
// bits 31..61; 0x7FFFFFFF (Integer.MAX_VALUE) marks none, and head/tail are the first and last slots.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class HashTable {
    private static final long NONE = 0x7FFFFFFFL;
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long LSB = 0x0101010101010101L;
    private static final long MSB = 0x8080808080808080L;

    public Object[] elements;
    public long[] links;
    public long[] metadata;
    public int mask;
    public int head;
    public int tail;
    public int size;
    private int growthLimit;

    public HashTable() {
        init(7);
    }

    private void init(int capacity) {
        mask = capacity;
        elements = new Object[capacity];
        links = new long[capacity];
        Arrays.fill(links, NONE | NONE << 31);
        metadata = new long[(capacity + 15 & -8) >> 3];
        Arrays.fill(metadata, EMPTY * LSB);
        metadata[capacity >> 3] |= 0xFFL << ((capacity & 7) << 3);
        head = tail = Integer.MAX_VALUE;
        size = 0;
        growthLimit = capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private static int hash(Object element) {
        int h = (element != null ? element.hashCode() : 0) * -862048943;
        return h ^ (h << 16);
    }

    /** The 8 control bytes from slot offset on. */
    private long group(int offset) {
        int word = offset >> 3;
        int shift = (offset & 7) << 3;
        return ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | (metadata[word] >>> shift);
    }

    private long control(int index) {
        return metadata[index >> 3] >> ((index & 7) << 3) & 0xFF;
    }

    private void setControl(int index, long value) {
        for (int at = index; ; at += mask + 1) {
            int shift = (at & 7) << 3;
            metadata[at >> 3] = metadata[at >> 3] & ~(0xFFL << shift) | value << shift;
            if (at >= 7) {
                return;
            }
        }
    }

    /** The slot holding element, or -1. */
    private int findIndex(Object element) {
        int h = hash(element);
        int probe = (h >>> 7) & mask;
        for (int step = 8; ; step += 8) {
            long group = group(probe);
            long bits = (h & 0x7f) * LSB ^ group;
            for (bits = ~bits & (bits - LSB) & MSB; bits != 0L; bits &= bits - 1L) {
                int index = ((Long.numberOfTrailingZeros(bits) >> 3) + probe) & mask;
                if (Objects.equals(elements[index], element)) {
                    return index;
                }
            }
            if ((group & (~group << 6) & MSB) != 0L) {
                return -1;
            }
            probe = (probe + step) & mask;
        }
    }

    private int findFirstAvailableSlot(int h1) {
        int probe = h1 & mask;
        for (int step = 8; ; step += 8) {
            long group = group(probe);
            long bits = group & (~group << 7) & MSB;
            if (bits != 0L) {
                return (probe + (Long.numberOfTrailingZeros(bits) >> 3)) & mask;
            }
            probe = (probe + step) & mask;
        }
    }

    /**
     * The slot of element; when it isn't in, a slot is claimed for it (counted in size, growing or
     * rehashing the table first when it is full) and the caller stores and links the element there.
     */
    public int findInsertIndex(Object element) {
        int index = findIndex(element);
        if (index >= 0) {
            return index;
        }
        int h = hash(element);
        index = findFirstAvailableSlot(h >>> 7);
        if (growthLimit == 0 && control(index) != DELETED) {
            // rehash in place while deleted slots make up the room, else double the capacity
            resize(mask > 8 && size * 32L <= mask * 25L ? mask : mask * 2 + 1);
            index = findFirstAvailableSlot(h >>> 7);
        }
        size++;
        if (control(index) == EMPTY) {
            growthLimit--;
        }
        setControl(index, h & 0x7f);
        return index;
    }

    /** Moves every element into a fresh table of the given capacity, keeping the links order. */
    private void resize(int capacity) {
        Object[] oldElements = elements;
        long[] oldLinks = links;
        int index = head;
        init(capacity);
        while (index != Integer.MAX_VALUE) {
            Object element = oldElements[index];
            index = (int) (oldLinks[index] >> 31 & NONE);
            add(element);
        }
    }

    /** Appends element after the tail; false when it is already in. */
    public boolean add(Object element) {
        int oldSize = size;
        int index = findInsertIndex(element);
        if (size == oldSize) {
            return false;
        }
        elements[index] = element;
        links[index] = (tail & NONE) | (NONE << 31);
        if (tail == Integer.MAX_VALUE) {
            head = index;
        } else {
            links[tail] = (links[tail] & ~(NONE << 31)) | ((long) index << 31);
        }
        tail = index;
        return true;
    }

    /** Unlinks element; false when it isn't in. */
    public boolean remove(Object element) {
        int index = findIndex(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /** Empties the slot at index (marked deleted) and unlinks it. */
    public void removeAt(int index) {
        size--;
        setControl(index, DELETED);
        elements[index] = null;
        int previous = (int) (links[index] & NONE);
        int next = (int) (links[index] >> 31 & NONE);
        if (previous == Integer.MAX_VALUE) {
            head = next;
        } else {
            links[previous] = (links[previous] & ~(NONE << 31)) | ((long) next << 31);
        }
        if (next == Integer.MAX_VALUE) {
            tail = previous;
        } else {
            links[next] = (links[next] & ~NONE) | previous;
        }
        links[index] = NONE | NONE << 31;
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    /** Removes the elements that elements doesn't hold; true when any went. */
    public boolean retainAll(Collection elements) {
        int oldSize = size;
        for (int index = 0; index < mask; index++) {
            if (control(index) < EMPTY && !elements.contains(this.elements[index])) {
                removeAt(index);
            }
        }
        return size != oldSize;
    }

    public void clear() {
        init(mask);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HashTable) || ((HashTable) other).size != size) {
            return false;
        }
        for (int index = head; index != Integer.MAX_VALUE; index = (int) (links[index] >> 31 & NONE)) {
            if (!((HashTable) other).contains(elements[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        for (int index = head; index != Integer.MAX_VALUE; index = (int) (links[index] >> 31 & NONE)) {
            hashCode += Objects.hashCode(elements[index]);
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (int index = head; index != Integer.MAX_VALUE; index = (int) (links[index] >> 31 & NONE)) {
            text.append(index == head ? "" : ", ").append(elements[index] == this ? "(this)" : elements[index]);
        }
        return text.append(']').toString();
    }
}
