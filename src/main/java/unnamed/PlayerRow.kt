package unnamed

/**
 * One player's line in a rating: an entry or the own entry of `/ratings`, and the rating block of
 * a player card. The fields are the server's user_id, nickname, score, today_delta, days_played,
 * pending, place (null when the player has none) and projected_prize_minor (hundredths of a ruble).
 */
data class PlayerRow(
    @JvmField val playerId: String,
    @JvmField val displayName: String,
    @JvmField val score: Long,
    @JvmField val todayDelta: Long,
    @JvmField val daysPlayed: Int,
    @JvmField val pending: Long,
    @JvmField val rank: Int?,
    @JvmField val projectedPrize: Long
)
