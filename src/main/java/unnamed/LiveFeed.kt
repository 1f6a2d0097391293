package unnamed

/** The live observation from /home: its state, when it was generated, its leagues and matches. */
data class LiveFeed(
    @JvmField val state: String,
    @JvmField val generatedAt: Long?,
    @JvmField val leagueNames: List<String>,
    @JvmField val events: List<LiveMatch>,
)
