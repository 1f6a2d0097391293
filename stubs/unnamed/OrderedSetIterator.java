// Stand-in for the iterator of androidx.collection's MutableOrderedScatterSet set view (HashSetView):
// it walks the table's slots in links order, and remove() takes out the element last returned.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class OrderedSetIterator implements Iterator {
    private final HashTable table;
    private int next;
    private int current = -1;

    public OrderedSetIterator(HashSetView view) {
        this.table = view.table;
        this.next = table.head;
    }

    @Override
    public boolean hasNext() {
        return next != Integer.MAX_VALUE;
    }

    @Override
    public Object next() {
        if (next == Integer.MAX_VALUE) {
            throw new NoSuchElementException();
        }
        current = next;
        next = (int) (table.links[current] >> 31 & 0x7FFFFFFFL);
        return table.elements[current];
    }

    @Override
    public void remove() {
        if (current == -1) {
            throw new IllegalStateException();
        }
        table.removeAt(current);
        current = -1;
    }
}
