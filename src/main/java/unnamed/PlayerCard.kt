package unnamed

/**
 * A player's card as the player card endpoint answers it (PlayerCardSupport.parsePlayerCard): the
 * header, the result and today's bank, days played, the rank in the requested scope, the statistics,
 * per-sport figures, the net chart and the tournament awards.
 */
data class PlayerCard(
    @JvmField val header: PlayerHeader?,
    @JvmField val result: Long,
    @JvmField val bankToday: Long,
    @JvmField val daysPlayed: Int,
    @JvmField val rank: Int?,
    @JvmField val rankTotal: Int?,
    @JvmField val rankScore: Long?,
    @JvmField val approved: Boolean,
    @JvmField val statisticsConsistent: Boolean,
    @JvmField val statistics: PlayerStatistics,
    @JvmField val sports: List<SportStats>,
    @JvmField val chart: List<ChartPoint>,
    @JvmField val chartGranularity: String,
    @JvmField val awards: List<AwardEntry>
)

/** The card's header: whose card it is, since when they play, whether it is the requester's own, and as of when. */
data class PlayerHeader(
    @JvmField val userId: String,
    @JvmField val nickname: String,
    @JvmField val joinedOn: String,
    @JvmField val isOwn: Boolean,
    @JvmField val asOfDate: String,
    @JvmField val serverTime: Long
)

/** Prediction counts by outcome, with the average odds of the settled ones and how many that average covers. */
data class PlayerStatistics(
    @JvmField val predictions: Int,
    @JvmField val matches: Int,
    @JvmField val settled: Int,
    @JvmField val won: Int,
    @JvmField val lost: Int,
    @JvmField val halfWon: Int,
    @JvmField val halfLost: Int,
    @JvmField val refunded: Int,
    @JvmField val pending: Int,
    @JvmField val hidden: Int,
    @JvmField val averageOdds: String?,
    @JvmField val averageOddsCount: Int
)

/** One sport's predictions, settled predictions and net result. */
data class SportStats(
    @JvmField val predictions: Int,
    @JvmField val settled: Int,
    @JvmField val net: Long,
    @JvmField val sport: String
)

/** One chart day: that day's change and the running net after it. */
data class ChartPoint(
    @JvmField val delta: Long,
    @JvmField val net: Long,
    @JvmField val day: String
)

/**
 * A tournament award: the tournament and its standings snapshot, the day, the place, the bank, the
 * result and the division it was won in ("" when the card names none).
 */
data class AwardEntry(
    @JvmField val tournamentId: String,
    @JvmField val snapshotId: String,
    @JvmField val day: String,
    @JvmField val place: Int,
    @JvmField val bank: Long,
    @JvmField val result: Long?,
    @JvmField val division: String
)
