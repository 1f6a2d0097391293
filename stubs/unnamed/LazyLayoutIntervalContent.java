// Stand-in for Jetpack Compose's LazyLayoutIntervalContent: the intervals a lazy layout's DSL added,
// read as one run of items (count, key and content type of each).
package unnamed;

public abstract class LazyLayoutIntervalContent {
    /** The intervals, in the order the DSL added them (Compose's intervals). */
    public abstract MutableIntervalList getQueue();

    public final int getItemCount() {
        return getQueue().getSize();
    }

    /** The item's key: the interval's key lambda's value, or the index itself when it has none. */
    public final Object getKey(int index) {
        MutableIntervalList.Interval interval = getQueue().get(index);
        LazyListInterval value = (LazyListInterval) interval.value;
        return value.key != null ? value.key.invoke(index - interval.startIndex) : index;
    }
}
