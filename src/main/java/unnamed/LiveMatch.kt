package unnamed

/**
 * One live match as the live snapshot and the quotes view describe it (SharedUtils.parseLiveSnapshot,
 * OddsFeedParser): teams, league, kickoff, the shown phase and minute, the score, when and how it
 * was observed, its market and selection counts, logos and sport marks, the tennis state and the
 * display expiry. MessageSink writes it back to live-view/last.json.
 */
data class LiveMatch(
    @JvmField val id: String,
    @JvmField val league: String,
    @JvmField val home: String,
    @JvmField val away: String,
    @JvmField val kickoff: Long,
    @JvmField val phase: String,
    @JvmField val minute: Int?,
    @JvmField val extra: Int?,
    @JvmField val score: String?,
    @JvmField val observedAt: Long,
    @JvmField val scoreStale: Boolean,
    @JvmField val lineState: String,
    @JvmField val sourceAt: Long?,
    @JvmField val marketCount: Int,
    @JvmField val selectionCount: Int,
    @JvmField val homeLogoUrl: String?,
    @JvmField val awayLogoUrl: String?,
    @JvmField val sport: String,
    @JvmField val homeMark: String?,
    @JvmField val awayMark: String?,
    @JvmField val tennisScore: TennisScore?,
    @JvmField val tennisLeagueId: String?,
    @JvmField val displayUncertain: Boolean,
    @JvmField val displayExpiresAt: Long?,
    @JvmField val competitionId: String?,
)
