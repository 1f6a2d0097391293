package unnamed

/**
 * The prematch coupon open on the bet slip: its reference (a random UUID per coupon), the match
 * and the picked selection (payload); original is the selection as first shown when its terms
 * have changed since, decisionJson the server's decision once the bet was sent, and betId the
 * operation it went under.
 */
data class CouponState(
    @JvmField val reference: String,
    @JvmField val ranked: Ranked,
    @JvmField val payload: Payload,
    @JvmField val original: Payload?,
    @JvmField val decisionJson: String?,
    @JvmField val betId: String?,
)
