/*
 * Holds the arguments for one contest request and, when run, passes them all unchanged to
 * RemoteDataHandler.requestWithRetry, returning whatever it returns.
 */
package unnamed

import org.json.JSONObject

class ContestActionJob(
    private val timeoutSource: TimeoutSource,
    private val flag: Boolean,
    private val api: RemoteDataHandler,
    private val contestId: String,
    private val userId: String,
    private val payload: JSONObject,
    private val reason: String
) {
    suspend fun run(): Any? {
        return RemoteDataHandler.requestWithRetry(timeoutSource, flag, api, contestId, userId, payload, reason)
    }
}
