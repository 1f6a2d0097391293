package unnamed

/**
 * One market of a prematch match as BetResponseParser builds it: its id, its terms, whether bets
 * are admitted on it (and why not), its selections and its display prices.
 */
data class Bet(
    @JvmField val id: String,
    @JvmField val terms: ServerMarketTerms,
    @JvmField val available: Boolean,
    @JvmField val unavailableReason: String?,
    @JvmField val selections: List<Payload>,
    @JvmField val displayPrices: List<Any?>,
) {
    /**
     * The outcome codes the market offers, in the terms' order; a correct-score market whose terms
     * list no fixed outcomes offers those of its selections.
     */
    fun items(): List<String> {
        val outcomes = terms.getOutcomes() as List<String>
        return if (outcomes.isEmpty()) selections.map { it.outcome } else outcomes
    }
}
