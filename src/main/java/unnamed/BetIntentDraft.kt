package unnamed

/**
 * A prematch bet as the coupon submit stores it before sending (CouponBetSubmitter): the stake, the
 * contest's tournament, the selection (quote key) and its market, and the contest's round.
 */
data class BetIntentDraft(
    @JvmField val stake: Int,
    @JvmField val tournamentId: String,
    @JvmField val selectionId: String,
    @JvmField val marketId: String,
    @JvmField val roundId: String?,
)
