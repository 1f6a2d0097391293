/*
 * Iterates an ArrayMap in one of three modes chosen by kind: 0 yields entry objects, 1 yields
 * keys, and any other value yields values. Construction captures the map's modCount and calls
 * initNext once. Each next call checks for concurrent modification against that count. It then
 * returns the element at index, records that position in lastIndex, advances index by one and
 * calls initNext again. When index has reached the map's length, it calls Errors.noSuchElement
 * instead.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class ElementIterator extends MapBuilderItr implements Iterator, KMutableIterator {
    public final int kind;

    public ElementIterator(ArrayMap store, int kind) {
        super(0);
        this.kind = kind;
        this.map = store;
        // A lastIndex of -1 marks that next has not yet returned anything.
        this.lastIndex = -1;
        this.expectedModCount = store.modCount;
        // initNext runs here as well as after every next, so positioning happens before the first
        // element is requested.
        initNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object result = null;
        switch (this.kind) {
            case 0:
                checkForComodification();
                int entryIndex = this.index;
                ArrayMap entryStore = (ArrayMap) this.map;
                if (entryIndex < entryStore.length) {
                    this.index = entryIndex + 1;
                    this.lastIndex = entryIndex;
                    // The entry is built from the store and the index rather than from a copied
                    // key and value.
                    result = new ArrayMapEntry(entryStore, entryIndex);
                    initNext();
                } else {
                    // Once past the end, the missing element is reported through
                    // Errors.noSuchElement.
                    Errors.noSuchElement();
                }
                return result;
            case 1:
                checkForComodification();
                int keyIndex = this.index;
                ArrayMap keyStore = (ArrayMap) this.map;
                if (keyIndex < keyStore.length) {
                    this.index = keyIndex + 1;
                    this.lastIndex = keyIndex;
                    result = keyStore.keys[keyIndex];
                    initNext();
                } else {
                    Errors.noSuchElement();
                }
                return result;
            default:
                checkForComodification();
                int valueIndex = this.index;
                ArrayMap valueStore = (ArrayMap) this.map;
                if (valueIndex < valueStore.length) {
                    this.index = valueIndex + 1;
                    this.lastIndex = valueIndex;
                    Object[] values = valueStore.values;
                    // getClass serves as a null check, throwing NullPointerException if the store
                    // has no values array.
                    values.getClass();
                    result = values[this.lastIndex];
                    initNext();
                } else {
                    Errors.noSuchElement();
                }
                return result;
        }
    }
}
