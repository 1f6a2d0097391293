// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator: walks one trie node's buffer
// (keys and values side by side) up to its size.
package unnamed;

import java.util.Iterator;

public abstract class BaseArrayIterator implements Iterator {
    public Object[] items = new Object[0];
    public int size;
    public int index;

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }
}
