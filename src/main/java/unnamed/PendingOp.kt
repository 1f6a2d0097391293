package unnamed

/**
 * An avatar upload or removal that is staged but not yet confirmed by the server: [operation] is
 * its id, [expected] the avatar revision it replaces ("none" when there is none), [digest] the
 * SHA-256 hex of pending.webp (empty for a removal).
 */
data class PendingOp(
    @JvmField val operation: String,
    @JvmField val expected: String,
    @JvmField val digest: String,
    @JvmField val remove: Boolean,
)
