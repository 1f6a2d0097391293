/*
 * Read-only list over an enum's entries, keeping the given array as its storage. Membership and
 * index lookups use the element's ordinal as the array index and then confirm identity, so each
 * lookup costs constant time instead of a scan.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends AbstractList implements EnumEntries, RandomAccess, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }

        // Проверяем, есть ли элемент по ordinal
        Enum r5 = (Enum) element;
        // The slot at the element's ordinal is compared by identity, so a constant of a different
        // enum type that has an in-range ordinal is rejected.
        return ((Enum) RandomString.getOrNull(r5.ordinal(), this.entries)) == r5;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;

        if (index < 0 || index >= length) {
            // Valid indexes run from 0 to length minus 1; for example, index 3 on a three-entry
            // list reports "index: 3, size: 3".
            Errors.indexOutOfBounds("index: " + index + ", size: " + length);
            return null;
        }

        return enumArr[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }

        Enum r6 = (Enum) element;
        int iOrdinal = r6.ordinal();
        Enum r2 = (Enum) RandomString.getOrNull(iOrdinal, this.entries);
        return r2 == r6 ? iOrdinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }

        Enum r6 = (Enum) element;
        int iOrdinal = r6.ordinal();
        // Entries are distinct constants, so the last index equals the first and the same ordinal
        // lookup serves both.
        Enum r2 = (Enum) RandomString.getOrNull(iOrdinal, this.entries);
        return r2 == r6 ? iOrdinal : -1;
    }
}
