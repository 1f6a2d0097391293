package unnamed

/** A live event's state: status, score, phase, clock label, freshness, when it was observed, the raw status and the tennis score. */
data class StateInput(
    @JvmField val status: String,
    @JvmField val score: String?,
    @JvmField val phase: String?,
    @JvmField val label: String?,
    @JvmField val fresh: Boolean,
    @JvmField val observedAt: Long?,
    @JvmField val rawStatus: String?,
    @JvmField val tennis: TennisScore?,
)
