package unnamed

import org.json.JSONObject

/**
 * A prematch contest join as it is stored before sending: the operation id it goes under, the
 * join body (JSON text that names the tournament) and, once the server answered, that answer, so
 * the join is not sent again.
 */
data class ContestEntry(val operationId: String, val body: String, val existing: JSONObject?) {
    /** The key the join is tracked by: telemetry, /operations/<key> and the pending action. */
    fun key(): String = operationId
}
