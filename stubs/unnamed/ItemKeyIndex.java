// Stand-in for Jetpack Compose's LazyLayoutItemProvider, as MemoizedCache reads it: the index of an
// item's key and the content type at an index.
package unnamed;

public interface ItemKeyIndex {
    /** The index of the item with key; -1 when no item has it. */
    int indexOf(Object key);

    /** The number of items. */
    int size();

    /** The key of the item at index. */
    Object get(int index);

    Object contentTypeAt(int index);
}
