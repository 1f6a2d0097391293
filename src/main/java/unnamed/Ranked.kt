package unnamed

/**
 * One prematch match as BetResponseParser.parseMatches reads it from a feed item: ids, teams,
 * kickoff (startsAt), league, status and availability, its markets with their selections, the feed
 * status, the admission close time (closeTime), logos and sport details. updatedAt is when the
 * fixture was last observed; version and expectedMarketCount (market_count) come from the mobile
 * snapshot that ParseMatchesLambda merges the card from.
 */
data class Ranked(
    @JvmField val id: String,
    @JvmField val eventId: String,
    @JvmField val homeTeam: String,
    @JvmField val awayTeam: String,
    @JvmField val startsAt: Long,
    @JvmField val league: String,
    @JvmField val status: String,
    @JvmField val available: Boolean,
    @JvmField val unavailableReason: String?,
    @JvmField val updatedAt: Long?,
    @JvmField val selections: List<Payload>,
    @JvmField val feedStatus: FeedStatus?,
    @JvmField val displayPrices: List<Any?>,
    @JvmField val closeTime: Long?,
    @JvmField val homeLogo: String?,
    @JvmField val awayLogo: String?,
    @JvmField val markets: List<Bet>,
    @JvmField val sport: String,
    @JvmField val source: String,
    @JvmField val competitionId: String?,
    @JvmField val leagueLogo: String?,
    @JvmField val version: Long?,
    @JvmField val expectedMarketCount: Int,
    @JvmField val priceCount: Int,
    @JvmField val nextMarketId: String?,
    @JvmField val discipline: String?,
    @JvmField val bestOf: Int?,
    @JvmField val homeTeamUrl: String?,
    @JvmField val awayTeamUrl: String?,
    @JvmField val leagueKey: String?,
    @JvmField val regulationMinutes: Int?,
    @JvmField val resultReview: Boolean,
) {
    /** How many market columns the match shows; above 1 its markets get pager pages of their own. Nothing fills it yet. */
    @JvmField
    val columns: Int = 1

    /** When the match's admission opens (the coupon's status line); the snapshot gives none, so it is open from the start. */
    @JvmField
    val openTime: Long = 0L

    /** The line under the match card's title (MatchAdmissionContent's header). Nothing fills it yet. */
    @JvmField
    val subtitle: String? = null

    /** The list key of the match: its id. */
    fun key(): String = id

    /** Whether bets are still admitted at the given server time: before the admission close time. */
    fun isOpenAt(now: Long): Boolean = closeTime == null || now < closeTime
}

