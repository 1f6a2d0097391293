// Stand-in for androidx.collection's MutableScatterSet storage: the elements and the metadata
// words, one byte a slot, a byte below 0x80 marking a full slot.
package unnamed;

public final class ScatterSet2 {
    public Object[] elements;
    public long[] metadata;

    public ScatterSet2(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}
