package unnamed

/**
 * A tournament's results as BetResponseParser.parseResult reads them: status and review flags,
 * prize timing, the player's own prize and the leaders page with its cursor.
 */
data class ResultView(
    @JvmField val tournamentId: String,
    @JvmField val snapshotId: String?,
    @JvmField val version: Int?,
    @JvmField val resultStatus: String,
    @JvmField val superseded: Boolean,
    @JvmField val reviewOpen: Boolean,
    @JvmField val settlementPaused: Boolean,
    @JvmField val prizePaused: Boolean,
    @JvmField val claimsCloseAt: Long?,
    @JvmField val prizeHoldUntil: Long?,
    @JvmField val pendingBets: Int,
    @JvmField val unresolvedEvents: Int,
    @JvmField val ownPrize: OwnPrize?,
    @JvmField val leaders: List<ServerLeader>,
    @JvmField val nextCursor: String?,
    @JvmField val testOnly: Boolean,
)

/** The player's own prize in a result: amount in minor units, hold end and its state. */
data class OwnPrize(@JvmField val amountMinor: Long, @JvmField val holdUntil: Long, @JvmField val state: String)
