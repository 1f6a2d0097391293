package unnamed

/**
 * The server's daily-bonus wheel answer as WindowBoundsProvider.parseWheelResult checks it: the
 * status ("available", "awarded" or "unavailable"), the code an unavailable answer carries, the
 * eight wheel sectors, the award of an awarded spin, and whether the claim may be repeated with
 * retryToken.
 */
data class ClaimResponse(
    @JvmField val status: String,
    @JvmField val code: String?,
    @JvmField val sectors: List<Int>,
    @JvmField val award: ClaimReward?,
    @JvmField val repeatable: Boolean,
    @JvmField val retryToken: String?,
)
