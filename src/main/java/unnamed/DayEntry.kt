package unnamed

/** One live contest day: its tournament, date and publication, whether the user joined, the balance and whether joining is open. */
data class DayEntry(
    @JvmField val tournamentId: String,
    @JvmField val contestDate: String,
    @JvmField val publicationId: String,
    @JvmField val joined: Boolean,
    @JvmField val balance: Long?,
    @JvmField val joinAvailable: Boolean,
)
