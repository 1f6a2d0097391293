// Stand-in for protobuf-lite's LongArrayList: a repeated long field's values in an array, elementCount
// of them in use; EMPTY is the frozen empty list, grow a changeable copy with room for capacity values.
package unnamed;

import java.util.Arrays;

public final class ProtoList extends MutableProtoList {
    public static final ProtoList EMPTY = new ProtoList(new long[0], 0, false);

    public long[] array;
    public int elementCount;

    public ProtoList(long[] array, int elementCount, boolean mutable) {
        this.array = array;
        this.elementCount = elementCount;
        this.mutable = mutable;
    }

    public ProtoList grow(int capacity) {
        if (capacity < elementCount) {
            throw new IllegalArgumentException();
        }
        return new ProtoList(Arrays.copyOf(array, Math.max(capacity, 10)), elementCount, true);
    }

    public long getLong(int index) {
        if (index < 0 || index >= elementCount) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + elementCount);
        }
        return array[index];
    }

    @Override
    public Object get(int index) {
        return getLong(index);
    }

    @Override
    public int size() {
        return elementCount;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > elementCount) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + elementCount);
        }
        if (elementCount == array.length) {
            array = Arrays.copyOf(array, elementCount * 3 / 2 + 1);
        }
        System.arraycopy(array, index, array, index + 1, elementCount - index);
        array[index] = (Long) element;
        elementCount++;
        modCount++;
    }
}
