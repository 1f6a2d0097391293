// Stand-in for Guava's ImmutableList as its sub-list view reads it: an unmodifiable list over a range
// (start to end offset) of a backing array, possibly a partial view of a larger one.
package unnamed;

import java.util.AbstractList;

public abstract class BaseImmutableList extends AbstractList<Object> {
    public abstract Object[] getArray();

    public abstract int getStartOffset();

    public abstract int getEndOffset();

    public abstract boolean isPartial();

    @Override
    public abstract BaseImmutableList subList(int fromIndex, int toIndex);
}
