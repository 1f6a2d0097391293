// Stand-in for Jetpack Compose's NestedPrefetchScope: where a lazy list's nested prefetch schedules
// its items. The stand-in's lazy lists compose every item at once, so a scheduled item needs nothing.
package unnamed;

public final class PrefetchRequest {
    /** nestedPrefetchItemCount: how many items to prefetch; -1 leaves it to the strategy. */
    public int itemCount = -1;

    /** schedulePrefetch(index). */
    public void prefetch(int index) {
    }
}
