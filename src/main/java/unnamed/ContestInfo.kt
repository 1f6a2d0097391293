package unnamed

/**
 * The contest of the day as parsed from the snapshot response (see AuthRepository.parseSnapshot): the
 * signed-in user from /me, the published tournament from the contest, the prematch matches of the
 * mobile snapshot, the schedule catalogue, the live observation from /home, the bets page, the
 * snapshot's server time, when the shown data was last updated, the bank history's page (/ledger), and
 * the autopilot's contest day from /home (CancellationChecker.parseContestDay).
 */
data class ContestInfo(
    @JvmField val user: Member,
    @JvmField val tournament: ContestDetails?,
    @JvmField val matches: List<Ranked>,
    @JvmField val catalogue: Schedule?,
    @JvmField val liveFeed: LiveFeed?,
    @JvmField val bets: ResultPage<*>?,
    @JvmField val serverTime: Long,
    @JvmField val updatedAt: Long,
    @JvmField val ledger: ResultPage<*>? = null,
    @JvmField val autopilot: ContestDay? = null,
) {
    /** The league names the catalogue offers for the matches screen's league filter; nothing fills it yet. */
    @JvmField
    val leagueCatalog: LeagueCatalog? = null

    /** The matches screen's section info, whose version keys the saved league filters; nothing fills it yet. */
    @JvmField
    val sectionInfo: SectionInfo? = null

    /** The ticket the matches list is keyed by (PredictionLeagueScreen.showMatchesList); nothing fills it yet. */
    @JvmField
    val currentTicket: ServerMarketTerms? = null
}
