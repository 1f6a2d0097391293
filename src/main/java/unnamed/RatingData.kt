package unnamed

/**
 * One loaded rating tab (`/ratings?scope=daily|monthly`): its scope, the period's first day and
 * the as-of date (yyyy-MM-dd), the entries in order, the requesting player's own entry, the
 * participant count, the cursor of the next page, the ranking version, the server time and the
 * prize pool in minor units.
 */
data class RatingData(
    @JvmField val scope: String,
    @JvmField val periodStart: String,
    @JvmField val asOfDate: String,
    @JvmField val entries: List<PlayerRow>,
    @JvmField val ownEntry: PlayerRow?,
    @JvmField val totalParticipants: Int,
    @JvmField val nextCursor: String?,
    @JvmField val version: String,
    @JvmField val serverTime: Long,
    @JvmField val prizePool: Long
)
