package unnamed

/**
 * What the live quotes panel shows: the last snapshot read from local storage or the stream (null
 * before the first), when it was taken (elapsed ms), and whether it is stale because the live
 * refresh is off.
 */
data class CacheEntry(
    @JvmField val snapshot: LiveSnapshot?,
    @JvmField val takenAt: Long,
    @JvmField val stale: Boolean,
) {
    companion object {
        /** The same entry, marked stale. */
        @JvmStatic
        fun markStale(entry: CacheEntry): CacheEntry = entry.copy(stale = true)
    }
}
