package unnamed

/** When the match's feed was last updated, validated, received, and when it is checked next. */
data class FeedStatus(
    @JvmField val lastSourceUpdate: Long?,
    @JvmField val lastValidatedAt: Long?,
    @JvmField val nextCheckAt: Long?,
    @JvmField val lastReceivedAt: Long?,
)
