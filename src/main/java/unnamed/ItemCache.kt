package unnamed

/**
 * Compose's LazyLayoutItemContentFactory as MultiTypeHolder.fetchValue reads it: the item provider's
 * state, the store of the items made so far and the scope they are made in.
 */
class ItemCache(@JvmField val data: State, @JvmField val store: ItemContentStore, @JvmField val scope: Any?) {
    /** The placeables measured so far, by item index (MatchOddsUtils.measureItem). */
    private val measured = HashMap<Int, Any?>()

    fun get(index: Int): Any? = measured[index]

    fun put(index: Int, placeables: Any?) {
        measured[index] = placeables
    }
}

/** The items a lazy layout made, by key: one is made on first request and kept for later ones. */
class ItemContentStore {
    private val items = HashMap<Any?, CachedItem>()

    fun obtain(index: Int, key: Any?, scope: Any?, factory: ItemFactory): CachedItem =
        items.getOrPut(key) { CachedItem().also { it.key = key } }
}
