package unnamed

/**
 * The prematch coupon open on the bet slip: its key (a random UUID per coupon), the match and the
 * picked selection (payload); betId the operation its bet went under once sent (the slip's
 * "reference": a sent coupon takes no new stake unless new terms are to be confirmed), original the
 * selection as first shown when its terms have changed since, and decisionJson the server's
 * decision. Saving a new intent keeps key and match and clears the last two (ResultMapper's
 * default case).
 */
data class CouponState(
    @JvmField val key: String,
    @JvmField val ranked: Ranked,
    @JvmField val payload: Payload,
    @JvmField val betId: String?,
    @JvmField val original: Payload?,
    @JvmField val decisionJson: String?,
)
