package unnamed

/**
 * The schedule catalogue as SportsFeedUtils.parseFixtures reads it: its state ("ready" while it is
 * kept up to date), when its odds were observed, and the fixtures it lists.
 */
data class Schedule(@JvmField val status: String, @JvmField val observedAt: Long?, @JvmField val entries: List<ScheduledMatch>)

/**
 * One catalogue fixture: its id at its source, league, teams, kickoff, status and score, the odds
 * (quotes, when observed, their state), logos and team pages, sport and source, league id and logo,
 * for esports and basketball the discipline (the esports game), and for basketball the contest date
 * and reference markets.
 */
data class ScheduledMatch(
    @JvmField val sourceId: String,
    @JvmField val league: String,
    @JvmField val homeTeam: String,
    @JvmField val awayTeam: String,
    @JvmField val startTime: Long,
    @JvmField val status: String,
    @JvmField val score: String?,
    @JvmField val quotes: List<*>,
    @JvmField val observedAt: Long?,
    @JvmField val oddsState: String,
    @JvmField val homeLogo: String?,
    @JvmField val awayLogo: String?,
    @JvmField val sport: String,
    @JvmField val source: String,
    @JvmField val leagueId: String,
    @JvmField val leagueLogo: String?,
    @JvmField val gameType: String?,
    @JvmField val bestOf: Int?,
    @JvmField val homeTeamUrl: String?,
    @JvmField val awayTeamUrl: String?,
    @JvmField val contestDate: String?,
    @JvmField val referenceMarkets: List<*>,
) {
    /** The key that tells fixtures apart in one batch: ids are unique within a sport. */
    fun build(): String = "$sport:$sourceId"

    /** Its key in the matches list (its id; the list prefixes "real-"). */
    fun key(): String = sourceId
}
