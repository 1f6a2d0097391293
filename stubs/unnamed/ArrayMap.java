// Stand-in for Kotlin's MapBuilder as an ArrayMapEntry reads it: the keys and values arrays by
// slot, a count of changes, and a read-only mark that ensureMutable checks; the slots in use
// (length) and each slot's presence mark (negative when removed), as MapBuilderItr walks them.
package unnamed;

public final class ArrayMap {
    public Object[] keys;
    public Object[] values;
    public int modCount;
    public boolean isReadOnly;
    public int length;
    public int[] presenceArray;

    public ArrayMap(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
        this.presenceArray = new int[keys.length];
    }

    public void ensureMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
