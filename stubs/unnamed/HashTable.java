// Stand-in for androidx.collection's MutableOrderedScatterSet: a set that keeps insertion order. Each
// slot's links word holds the previous slot in bits 0..30 and the next in bits 31..61; 0x7FFFFFFF
// (Integer.MAX_VALUE) marks none, and head/tail are the first and last slots.
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;

public final class HashTable {
    private static final long NONE = 0x7FFFFFFFL;

    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = Integer.MAX_VALUE;
    public int tail = Integer.MAX_VALUE;
    public int size;
    private final HashMap<Object, Integer> slots = new HashMap<>();
    private final ArrayDeque<Integer> freeSlots = new ArrayDeque<>();

    /** Appends element after the tail; false when it is already in. */
    public boolean add(Object element) {
        if (slots.containsKey(element)) {
            return false;
        }
        int index = freeSlots.isEmpty() ? size : freeSlots.pop();
        if (index >= elements.length) {
            elements = Arrays.copyOf(elements, elements.length * 2);
            links = Arrays.copyOf(links, links.length * 2);
        }
        elements[index] = element;
        links[index] = (tail & NONE) | (NONE << 31);
        if (tail == Integer.MAX_VALUE) {
            head = index;
        } else {
            links[tail] = (links[tail] & NONE) | ((long) index << 31);
        }
        tail = index;
        slots.put(element, index);
        size++;
        return true;
    }

    /** Unlinks element; false when it isn't in. */
    public boolean remove(Object element) {
        Integer slot = slots.remove(element);
        if (slot == null) {
            return false;
        }
        int index = slot;
        int previous = (int) (links[index] & NONE);
        int next = (int) (links[index] >> 31 & NONE);
        if (previous == Integer.MAX_VALUE) {
            head = next;
        } else {
            links[previous] = (links[previous] & NONE) | ((long) next << 31);
        }
        if (next == Integer.MAX_VALUE) {
            tail = previous;
        } else {
            links[next] = (links[next] & ~NONE) | previous;
        }
        elements[index] = null;
        freeSlots.push(index);
        size--;
        return true;
    }
}
