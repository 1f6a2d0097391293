// Stand-in for Kotlin's MapBuilder.Itr, the base of the map builder's entry, key and value
// iterators: the slot index, the slot last returned, and the change count taken at the start.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class MapBuilderItr {
    public Object map;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    public MapBuilderItr(int index) {
        this.index = index;
    }

    /** Moves index past removed slots. */
    public final void initNext() {
        ArrayMap store = (ArrayMap) this.map;
        while (this.index < store.length && store.presenceArray[this.index] < 0) {
            this.index++;
        }
    }

    public final boolean hasNext() {
        return this.index < ((ArrayMap) this.map).length;
    }

    public final void checkForComodification() {
        if (((ArrayMap) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
