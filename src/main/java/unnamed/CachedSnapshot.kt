package unnamed

/**
 * A snapshot kept from an earlier fetch (PlayerCardSupport.validateSnapshot): when it stops being
 * valid (expiresAt, null for no own limit) and whether it is flagged stale.
 */
data class CachedSnapshot(
    @JvmField val expiresAt: Long?,
    @JvmField val stale: Boolean,
)
