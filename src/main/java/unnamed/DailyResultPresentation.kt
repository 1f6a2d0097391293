package unnamed

/**
 * A daily contest result worth celebrating, as ContestCongratsFetcher builds it from the newest
 * congratulations notice: the player's place and points in a tournament division on a day
 * (yyyy-MM-dd), and when the notice was created.
 */
data class DailyResultPresentation(
    @JvmField val place: Int,
    @JvmField val points: Long,
    @JvmField val createdAt: Long,
    @JvmField val playerId: String,
    @JvmField val contestId: String,
    @JvmField val division: String,
    @JvmField val date: String,
)
