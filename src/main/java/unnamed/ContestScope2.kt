package unnamed

/** The contest day (yyyy-mm-dd) a count belongs to, and the live match ids it covers. */
data class ContestScope2(@JvmField val date: String, @JvmField val liveIds: Set<String>)
