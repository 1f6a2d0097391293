// Stand-in for protobuf's SmallSortedMap as its entries (MapEntryNode) use it: a map that can be made
// immutable, after which writing through an entry fails.
package unnamed;

public abstract class MapOwner {
    public boolean isImmutable;

    public final void ensureMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }
}
