package unnamed

/**
 * One outcome of a live market: its id and outcome, the decimal price, why it is blocked (null
 * when open), the offer's terms version, the admission state and the largest safe stake.
 */
data class SelectionInput(
    @JvmField val selectionId: String,
    @JvmField val outcome: String,
    @JvmField val priceDecimal: String?,
    @JvmField val blockReason: String?,
    @JvmField val termsVersion: String?,
    @JvmField val admissionState: String?,
    @JvmField val maxSafeStake: Long?,
)
