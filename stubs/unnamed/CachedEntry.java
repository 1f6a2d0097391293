// Stand-in for Jetpack Compose's LazyLayoutItemContentFactory.CachedItemContent: one lazy item's
// composable content, kept by MemoizedCache under its key with the index and content type it was made for.
package unnamed;

public final class CachedEntry {
    public final MemoizedCache owner;
    public int index;
    public final Object key;
    public final Object contentType;
    public ComposableLambdaImpl content;

    public CachedEntry(MemoizedCache owner, int index, Object key, Object contentType) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.contentType = contentType;
    }
}
