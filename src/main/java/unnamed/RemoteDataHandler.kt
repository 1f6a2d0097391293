package unnamed

import java.io.IOException
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * The app's client of the backend API: the API base (first), the store of the signed-in session
 * whose token goes with each request (second), and what opens the connections (third).
 */
class RemoteDataHandler @JvmOverloads constructor(
    @JvmField val first: String,
    val second: SecureSessionStore,
    val third: ConnectionOpener = ConnectionOpener { url -> url.openConnection() }
) {
    // The bet operation log: operations by id, newest first, and the time of its last write.
    private val operations = LinkedHashMap<String, BetIntent>()
    private var operationsWritten = 0L

    /** A copy of the operation log with the time of its last write. */
    fun readOperationLog(): CachedSession = synchronized(operations) {
        CachedSession(LinkedHashMap(operations), operationsWritten)
    }

    /**
     * Puts op at the head of the log (replacing an older entry of the same id). Guess: read is the
     * write time that the caller read, and an append is refused when the log was written since.
     */
    fun appendOperation(op: BetIntent, read: Long) {
        synchronized(operations) {
            if (read != operationsWritten) Errors.fail("OPERATION_LOG_CHANGED")
            val rest = LinkedHashMap(operations)
            rest.remove(op.id)
            operations.clear()
            operations[op.id] = op
            operations.putAll(rest)
            operationsWritten = maxOf(System.currentTimeMillis(), operationsWritten + 1)
        }
    }

    /**
     * Sends one request through LigaRequest and returns the JSON answer. authToken names the user the
     * answer must belong to; an error answer is thrown as LigaRequest maps it.
     */
    suspend fun sendSyncRequest(path: String, method: String, payload: JSONObject?, authToken: String?): JSONObject =
        LigaRequest(path, authToken, method, null, payload)!!.second

    /** A POST of payload. */
    suspend fun sendSyncRequest(path: String, payload: JSONObject, authToken: String?): JSONObject =
        sendSyncRequest(path, "POST", payload, authToken)

    /** A GET. */
    suspend fun getJson(path: String, owner: String?): JSONObject = sendSyncRequest(path, "GET", null, owner)

    /** A GET within what is left of timeout, when one is given. */
    suspend fun fetchJson(path: String, timeout: TimeoutSource? = null, userId: String?): JSONObject =
        LigaRequest(path, userId, "GET", null, null, timeout)!!.second

    companion object {
        /**
         * A contest join that survives a lost answer (ContestActionJob): payload POSTed to
         * /tournaments/{contestId}/join with operationId as its idempotency key, or, with resolve
         * set, the outcome of the join already sent under that id (GET /operations/{operationId}),
         * as the user userId. A request that gets no answer (an IOException) goes again after a
         * second, the join with the same key, within what is left of timeout; once that is spent,
         * its timeout is thrown. An answer that refuses it (HttpException) is thrown at once.
         * Guess: the job's flag is resolve and its reason the operation id, as in
         * AuthRepository.joinContest; the pause is a guess.
         */
        suspend fun requestWithRetry(
            timeout: TimeoutSource,
            resolve: Boolean,
            api: RemoteDataHandler,
            contestId: String,
            userId: String,
            payload: JSONObject,
            operationId: String
        ): JSONObject {
            while (true) {
                try {
                    return if (resolve) {
                        api.LigaRequest("/operations/$operationId", userId, "GET", null, null, timeout)!!.second
                    } else {
                        api.LigaRequest("/tournaments/$contestId/join", userId, "POST", operationId, payload, timeout)!!.second
                    }
                } catch (e: IOException) {
                    delay(minOf(1_000L, timeout.remainingMs().toLong()))
                }
            }
        }
    }
}

/** Opens the connection for a request URL. */
fun interface ConnectionOpener {
    fun openConnection(url: URL): URLConnection
}
