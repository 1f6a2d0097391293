// Stand-in for protobuf-lite's IntArrayList: ints kept in an array, count of them in use.
package unnamed;

public final class PackedIntList extends IntListBase {
    public int[] values;
    public int count;

    public PackedIntList(int[] values, int count) {
        this.values = values;
        this.count = count;
    }

    public int getInt(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
        return values[index];
    }
}
