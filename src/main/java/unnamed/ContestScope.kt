package unnamed

/**
 * The contest_scope a server answer may carry: the contest date (yyyy-mm-dd) and the ids of the
 * live matches in it.
 */
data class ContestScope(val date: String, val liveIds: Set<String>)
