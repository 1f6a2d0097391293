package unnamed

import org.json.JSONObject

/**
 * What the organizer's results screen shows for one tournament: the state snapshot the server
 * returned, the loaded results pages, whether a result command is still stored unsent, and the
 * last local error.
 */
data class TournamentResultsState(
    val tournament: String? = null,
    val snapshot: JSONObject? = null,
    val results: JSONObject? = null,
    val resultsTournamentId: String? = null,
    val hasPending: Boolean = false,
    val busy: Boolean = false,
    val error: String? = null,
)
