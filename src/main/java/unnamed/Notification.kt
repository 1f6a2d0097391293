package unnamed

/**
 * An inbox notification as the API sends it; createdAt is in epoch milliseconds. A contest
 * congratulations notice also names the tournament's division (ContestCongratsFetcher).
 */
data class Notification(
    val id: String,
    val title: String,
    val body: String,
    val createdAt: Long,
    val tournamentId: String?,
    val snapshotId: String?,
    val kind: String,
    val division: String?,
)
