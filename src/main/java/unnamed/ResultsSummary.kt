package unnamed

/**
 * A tournament's results-v2 page as BetResponseParser.parseResults reads it for
 * ContestCongratsFetcher: its status ("final" once settled), the division it ranks, and whether the
 * result was cancelled, voided, disputed or hidden.
 */
data class ResultsSummary(
    @JvmField val tournamentId: String,
    @JvmField val status: String,
    @JvmField val division: String,
    @JvmField val isCancelled: Boolean,
    @JvmField val isVoided: Boolean,
    @JvmField val isDisputed: Boolean,
    @JvmField val isHidden: Boolean,
)
