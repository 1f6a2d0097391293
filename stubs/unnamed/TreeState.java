// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet: its first and last elements and
// the map from each element to its neighbours.
package unnamed;

public final class TreeState {
    public final Object firstKey;
    public final Object lastKey;
    public final TreeMap2 map;

    public TreeState(Object firstKey, Object lastKey, TreeMap2 map) {
        this.firstKey = firstKey;
        this.lastKey = lastKey;
        this.map = map;
    }
}
