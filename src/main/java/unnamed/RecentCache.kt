package unnamed

/**
 * The cache of parsed match details that parseMatchesCached fills: entries by match id, oldest
 * first, and the byte cost they hold against its budget. Callers lock the cache while they use it.
 */
class RecentCache {
    @JvmField
    val cacheEntries: LinkedHashMap<String, Any?> = LinkedHashMap()

    @JvmField
    var cachedBytes: Long = 0L

    /** Drops every entry, as when the account changes. */
    fun clear() {
        synchronized(this) {
            cacheEntries.clear()
            cachedBytes = 0L
        }
    }
}
