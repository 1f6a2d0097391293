package unnamed

/**
 * The day's contest: id is its published tournament's id; whether admission is open, whether the
 * account's betting is locked and its bet limit, the default admission deadline, the minimum
 * stake, and the competition id it expects of each match, by match id.
 */
data class ContestDetails(
    @JvmField val id: String,
    @JvmField val subtitle: String?,
    @JvmField val open: Boolean,
    @JvmField val locked: Boolean,
    @JvmField val limit: Int,
    @JvmField val deadline: Long,
    @JvmField val minStake: Int,
    @JvmField val matchLabels: Map<String, String>,
) {
    /** The account's balance for the day's bets and the contest's round; nothing fills them yet. */
    @JvmField
    val balance: ContestBalance? = null

    @JvmField
    val roundId: String? = null

    /** Whether the contest offers the daily bonus (BetMessages' bonus block); nothing fills it yet. */
    @JvmField
    val bonusEnabled: Boolean? = null
}

/** A balance of points (CouponBetSubmitter's balance check: missing counts as 0). */
data class ContestBalance(@JvmField val amount: Long)
