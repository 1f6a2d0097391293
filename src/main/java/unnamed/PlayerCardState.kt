package unnamed

/**
 * A player card screen's state: the request it loads and its load generation, the loaded section,
 * whether a load runs, the last load error, and the action button's label, details and lock.
 */
data class PlayerCardState(
    @JvmField val request: WorkItem? = null,
    @JvmField val generation: Long = 0L,
    @JvmField val section: Section? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: Throwable? = null,
    @JvmField val label: String? = null,
    @JvmField val details: String? = null,
    @JvmField val disabled: Boolean = false,
)
