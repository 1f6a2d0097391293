package unnamed

/**
 * A prematch bet as the coupon submit stores it before sending (CouponBetSubmitter): the stake, the
 * contest's tournament, the selection (quote key) and its market, the contest's round, and the
 * quote taken (its version and price, as the live bet names its terms and price), by which the
 * server tells a quote changed since.
 */
data class BetIntentDraft(
    @JvmField val stake: Int,
    @JvmField val tournamentId: String,
    @JvmField val selectionId: String,
    @JvmField val marketId: String,
    @JvmField val roundId: String?,
    @JvmField val quoteVersion: String? = null,
    @JvmField val price: String? = null,
)
