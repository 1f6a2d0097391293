// Stand-in for an indexed element table that PersistentVectorIterator reads.
package unnamed;

public interface ElementTable {
    int count();

    Object get(int index);
}
