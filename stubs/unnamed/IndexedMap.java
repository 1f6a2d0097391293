// Stand-in for androidx.collection's SimpleArrayMap as an IndexedIterator walks it: keys and values
// side by side by index, size of them in use.
package unnamed;

public class IndexedMap {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;

    public Object keyAt(int index) {
        return this.keys[index];
    }

    public Object valueAt(int index) {
        return this.values[index];
    }

    /** Removes the pair at index, shifting the later ones down; returns its value. */
    public Object removeAt(int index) {
        Object old = this.values[index];
        int moved = this.size - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, moved);
        System.arraycopy(this.values, index + 1, this.values, index, moved);
        this.size--;
        this.keys[this.size] = null;
        this.values[this.size] = null;
        return old;
    }
}
