// Stand-in for androidx.collection's MutableScatterSet storage: the elements and the metadata
// words, one byte a slot, a byte below 0x80 marking a full slot; contains, remove and clear work
// on that storage.
package unnamed;

public final class ScatterSet2 {
    public Object[] elements;
    public long[] metadata;

    public ScatterSet2(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }

    /** Empty storage for seven elements: every metadata byte marks an empty slot. */
    public ScatterSet2() {
        this(new Object[7], new long[] {EMPTY_WORD, EMPTY_WORD});
    }

    private static final long EMPTY_WORD = 0x8080808080808080L;

    private int slotOf(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (((metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80 && java.util.Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return slotOf(element) >= 0;
    }

    /** Marks the element's slot deleted (0xFE); false when it is not held. */
    public boolean remove(Object element) {
        int i = slotOf(element);
        if (i < 0) {
            return false;
        }
        int shift = (i & 7) << 3;
        metadata[i >> 3] = (metadata[i >> 3] & ~(0xFFL << shift)) | (0xFEL << shift);
        elements[i] = null;
        return true;
    }

    public void clear() {
        java.util.Arrays.fill(metadata, EMPTY_WORD);
        java.util.Arrays.fill(elements, null);
    }
}
