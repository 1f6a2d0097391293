package unnamed

/** One live event: its match and tournament, teams, league, kickoff, markets, live state, view id, sport and league id. */
data class EventInput(
    @JvmField val matchId: String,
    @JvmField val tournamentId: String,
    @JvmField val home: String,
    @JvmField val away: String,
    @JvmField val league: String,
    @JvmField val kickoff: Long,
    @JvmField val markets: List<MarketInput>,
    @JvmField val state: StateInput?,
    @JvmField val viewEventId: String?,
    @JvmField val sport: String,
    @JvmField val leagueId: String?,
)
