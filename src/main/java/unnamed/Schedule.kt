package unnamed

/** The schedule catalogue: the scheduled matches it lists. */
data class Schedule(@JvmField val entries: List<ScheduledMatch>)

/** One catalogue item: its id, sport, league, teams, kickoff, status and, for esports, the game. */
data class ScheduledMatch(
    @JvmField val sourceId: String,
    @JvmField val sport: String,
    @JvmField val league: String,
    @JvmField val homeTeam: String,
    @JvmField val awayTeam: String,
    @JvmField val startTime: Long,
    @JvmField val status: String,
    @JvmField val gameType: String?,
)
