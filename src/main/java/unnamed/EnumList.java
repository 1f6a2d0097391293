/*
 * Shows a PackedIntList of numbers as a read-only list of EnumValue, where numbers with no match
 * become EnumValue.UNKNOWN.
 */
package unnamed;

import java.util.AbstractList;

public final class EnumList extends AbstractList {

    public final IntListBase source;

    public final ConverterBase converter;

    public EnumList(IntListBase source, ConverterBase converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final int size() {
        return ((PackedIntList) this.source).count;
    }

    @Override
    public final Object get(int i) {
        // Both size and get cast source to PackedIntList, so any other IntListBase fails with
        // ClassCastException.
        int number = ((PackedIntList) this.source).getInt(i);
        EnumValue value = EnumValue.forNumber(number);
        return value == null ? EnumValue.UNKNOWN : value;
    }
}
