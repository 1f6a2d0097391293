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

        /**
         * The live feed's matches as the live list shows them: each in its latest state from the
         * quotes snapshot where the snapshot has it (score, minute, phase), else as the feed gave it.
         */
        @JvmStatic
        fun filterEvents(entry: CacheEntry, events: List<*>): List<Any?> {
            val quoted = entry.snapshot?.items.orEmpty().associateBy { it.match.id }
            return events.map { event -> quoted[(event as LiveMatch).id]?.match ?: event }
        }

        /** The same list under the name MatchListContent calls it by. */
        @JvmStatic
        fun lookup(entry: CacheEntry, events: List<*>): List<Any?> = filterEvents(entry, events)

        /** The quotes snapshot's item of that match, with its markets; null while it has none. */
        @JvmStatic
        fun quotes(entry: CacheEntry, matchId: String): ViewQuoteMatch? = entry.snapshot?.items?.firstOrNull { it.match.id == matchId }
    }
}
