/*
 * Walks a chosen set of indices across two concatenated element tables and casts each element to
 * the type of the given ElementKind. The indices arrive packed in one int: the constructor unpacks
 * the first one, and each next call moves index and remaining forward together, setting index to
 * -1 once no bits remain. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator<Object> {
    public final PairedTable table;
    public final ElementKind kind;
    public int index;
    public int remaining;

    // The low five bits of mask give the first index; the higher bits flag the indices that follow.
    public PersistentVectorIterator(PairedTable table, ElementKind kind, int mask) {
        this.table = table;
        this.kind = kind;
        int first = mask & 31;
        this.index = first;
        // For example, a first index of 2 with remaining bits 0b101 yields indices 2, 3 and 5,
        // because bit k of remaining marks index first + k + 1. Since index starts between 0 and
        // 31, hasNext is true at least once.
        this.remaining = mask >>> (first + 5);
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        int position = this.index;
        PairedTable table = this.table;
        ElementTable source = table.first;
        int count = source.count();
        // Indices at or past the first table's count continue into the second table, so with a
        // first count of 4, index 5 reads position 1 of the second.
        if (position >= count) {
            source = table.second;
            position -= count;
        }
        Object cast = this.kind.type.cast(source.get(position));
        int remaining = this.remaining;
        if (remaining != 0) {
            // Skipping the trailing zeros plus the consumed bit moves index to the next marked
            // position and drops that bit from remaining.
            int step = Integer.numberOfTrailingZeros(remaining) + 1;
            this.remaining >>>= step;
            this.index += step;
        } else {
            this.index = -1;
        }
        return cast;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
