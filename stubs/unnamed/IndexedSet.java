// Stand-in for androidx.collection's ArraySet as an IndexedIterator walks it: its elements by index,
// size of them in use.
package unnamed;

public class IndexedSet {
    public Object[] elements = new Object[0];
    public int size;

    /** Removes the element at index, shifting the later ones down; returns it. */
    public Object removeAt(int index) {
        Object old = this.elements[index];
        System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        this.size--;
        this.elements[this.size] = null;
        return old;
    }
}
