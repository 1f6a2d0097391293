// Stand-in for androidx.collection's ObjectIntMap factory: the shared empty map.
package unnamed;

public final class IntMaps {
    public static final IntMap EMPTY = new IntMap();

    private IntMaps() {
    }
}
