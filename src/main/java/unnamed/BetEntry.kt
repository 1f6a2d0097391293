package unnamed

/**
 * One of the user's bets as BetResponseParser.parseBets reads it from /bets: its match and label
 * (title), the outcome picked (side), price (coefficient), stake, payout and status, when it was
 * placed (timestamp), its accepted terms, and the match's kickoff (startTime), league, status and
 * scores (result is the final score, resultType the finish type, mainTimeScore basketball's
 * regular-time score, acceptedScore the live score when the bet was accepted). A legacy bet is
 * archived; verifying is the match's result review.
 */
data class BetEntry(
    @JvmField val id: String,
    @JvmField val tournamentId: String,
    @JvmField val matchId: String,
    @JvmField val title: String,
    @JvmField val side: String,
    @JvmField val coefficient: String,
    @JvmField val stake: Int,
    @JvmField val payout: Long,
    @JvmField val status: String,
    @JvmField val timestamp: Long,
    @JvmField val rulesVersion: String,
    @JvmField val bookmakerLabel: String,
    @JvmField val idempotencyKey: String,
    @JvmField val quoteVersion: String,
    @JvmField val archived: Boolean,
    @JvmField val terms: ServerMarketTerms,
    @JvmField val startTime: Long?,
    @JvmField val league: String?,
    @JvmField val matchStatus: String?,
    @JvmField val score: String?,
    @JvmField val result: String?,
    @JvmField val resultType: String?,
    @JvmField val verifying: Boolean,
    @JvmField val mainTimeScore: String?,
    @JvmField val acceptedScore: String?,
    @JvmField val contestDate: String?,
)
