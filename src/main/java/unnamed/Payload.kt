package unnamed

/**
 * One priced selection of a prematch market (a quote): its key (the selection id a bet is placed
 * on), its market, outcome code and quote version, status, decimal price (odds), the time its price
 * stops being admitted (expiresAt), when it was last updated, the market's terms, the bookmaker and
 * source it comes from, the stake cap, and the mobile snapshot version of its market
 * (ParseMatchesLambda).
 */
data class Payload(
    @JvmField val key: String,
    @JvmField val marketId: String,
    @JvmField val outcome: String,
    @JvmField val quoteVersion: String,
    @JvmField val status: String,
    @JvmField val odds: String,
    @JvmField val expiresAt: Long,
    @JvmField val updatedAt: Long?,
    @JvmField val terms: ServerMarketTerms,
    @JvmField val bookmakerId: String?,
    @JvmField val sourceKey: String?,
    @JvmField val maxStake: Long,
    @JvmField val version: Long?,
) {
    /**
     * Whether the quote was updated within the last 15 seconds of server time, the window in which
     * AuthRepository keeps cached markets; a missing update time or one ahead of now is not fresh.
     */
    fun isFreshAt(now: Long): Boolean {
        val age = now - (updatedAt ?: 0L)
        return age >= 0L && age < FRESH_WINDOW_MS
    }

    companion object {
        const val FRESH_WINDOW_MS = 15_000L
    }
}
