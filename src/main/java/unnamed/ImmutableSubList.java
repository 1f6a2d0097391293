/*
 * Read-only window onto another BaseImmutableList. It returns the delegate's array from getArray
 * and maps each index by adding offset, so positions are reported relative to the delegate's own
 * start.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends BaseImmutableList {
    public final BaseImmutableList delegate;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(BaseImmutableList list, int offset, int length) {
        this.delegate = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] getArray() {
        return this.delegate.getArray();
    }

    @Override
    public final int getEndOffset() {
        // The end is the delegate's start plus offset plus length; a delegate start of 4 with
        // offset 2 and length 3 gives a range of 6 to 9.
        return this.delegate.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final int getStartOffset() {
        return this.delegate.getStartOffset() + this.offset;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length before translation, so get(1) at offset
        // 2 reads delegate index 3 and get(3) with length 3 is rejected.
        IndexChecks.checkElementIndex(index, this.length);
        int delegateIndex = index + this.offset;
        return this.delegate.get(delegateIndex);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final BaseImmutableList subList(int fromIndex, int toIndex) {
        // Views are not stacked: bounds are checked here and the shifted range goes straight to
        // the delegate, so subList(1, 3) at offset 2 asks it for 3 to 5.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int delegateFromIndex = fromIndex + this.offset;
        int delegateToIndex = toIndex + this.offset;
        return this.delegate.subList(delegateFromIndex, delegateToIndex);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
