package unnamed

/** One market of a live event: its id and kind, terms version and terms, score, phase, clock label and selections. */
data class MarketInput(
    @JvmField val marketId: String,
    @JvmField val kind: String,
    @JvmField val termsVersion: String?,
    @JvmField val terms: ServerMarketTerms?,
    @JvmField val score: String?,
    @JvmField val phase: String?,
    @JvmField val clock: String?,
    @JvmField val selections: List<SelectionInput>,
)
