package unnamed

/**
 * The day's contest: id is its published tournament's id; whether admission is open, whether the
 * account's betting is locked and its bet limit, the default admission deadline, the minimum
 * stake, the competition id it expects of each match, by match id, and the account's membership
 * and bank.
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
    /** Whether the account has joined the contest (authJoinAction). */
    @JvmField val joined: Boolean = false,
    /** The account's bank for the day's bets: null until it joins. */
    @JvmField val balance: ContestBalance? = null,
    /** The bank a member starts the day with (the bank card's "Стартовый банк", the banner's points at the start). */
    @JvmField val startingBalance: Long = 0L,
    /** What a result correction left below zero (the bank card's correction notice while above 0). */
    @JvmField val negativeRemainder: Long = 0L,
) {
    /** The contest's round; nothing fills it yet. */
    @JvmField
    val roundId: String? = null

    /** Whether the contest offers the daily bonus (BetMessages' bonus block); nothing fills it yet. */
    @JvmField
    val bonusEnabled: Boolean? = null
}

/** A balance of points (CouponBetSubmitter's balance check: missing counts as 0). */
data class ContestBalance(@JvmField val amount: Long)
