/*
 * Keeps an organizer's view of tournament results in a state flow and sends result actions as one
 * pending command that is written to a local file before it is sent. loadResults and
 * postResultAction run their work through execute, so reading the file, sending the stored command
 * and refreshing the results snapshot happen one at a time on the IO dispatcher. A command that
 * fails to send stays stored and is sent again by the next loadResults, unless the server rejects
 * it with one of the listed codes. The file is read at most once per instance and must name the
 * same owner.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class TournamentResultsManager(
    val owner: String,
    val api: RemoteDataHandler,
    directory: File
) {
    init {
        OperationIdValidator.validate(owner)
    }

    val localStore = MultiRoleHolder(File(directory, "$owner.daily-results"))
    val mutex = Mutex()
    val stateFlow = MutableStateFlow(TournamentResultsState())
    val stateHolder = ContestHolder(stateFlow)
    /**
     * Set before the file is read, so a file that fails to load is not read again on later loads
     * either.
     */
    var loaded = false
    var pendingCommand: JSONObject? = null

    suspend fun loadResults(tournamentId: String, reason: String? = null) = execute {
        loadLocalRecord()
        // The stored command goes out before the snapshot is fetched; if sending throws, the block
        // stops and no refresh happens.
        sendPendingCommand()
        updateResultsState(tournamentId)
    }

    // Runs the block on the IO dispatcher, one at a time.
    suspend fun execute(block: suspend () -> Unit) {
        withContext(Dispatchers.IO) {
            // A block must not call execute itself: this Mutex is not reentrant, so the nested
            // call would suspend forever.
            mutex.withLock { block() }
        }
    }

    suspend fun sendPendingCommand() {
        val command = pendingCommand ?: return
        try {
            val path = command.getString("path")
            val body = command.getJSONObject("body")
            api.sendSyncRequest(path, "POST", body, owner)
            // Cleared only once the server has accepted the request; the file is then rewritten
            // without it, and the snapshot is refreshed for the tournament already in state, if
            // there is one.
            pendingCommand = null
            stateFlow.update { it.copy(hasPending = false) }
            saveLocalRecord()
            val tournamentId = stateHolder.state.value.tournament ?: return
            updateResultsState(tournamentId)
        } catch (error: HttpException) {
            // The stored command is dropped for these server errors.
            if (error.code in listOf(
                    "RESULT_VERSION_CONFLICT",
                    "RESULT_REVIEW_REQUIRED",
                    "CLAIMS_PERIOD_OPEN",
                    "OFFICIAL_VERIFICATION_REQUIRED",
                    "CONTEST_DAY_ACTIVE",
                    "RESULTS_PENDING",
                    "RESULT_PREVIEW_CHANGED",
                    "FINALIZATION_PAUSED",
                    "LEDGER_REVIEW_REQUIRED",
                    "OWNER_REQUIRED",
                    "ADMIN_REQUIRED",
                    "INVALID_COMMAND",
                    "SETTLEMENT_PAUSED"
                )
            ) {
                pendingCommand = null
                stateFlow.update { it.copy(hasPending = false) }
                saveLocalRecord()
            }
            // Rethrown in every case; for unlisted codes, and for failures that are not
            // HttpException, the command stays both in memory and in the file.
            throw error
        }
    }

    suspend fun updateResultsState(contestId: String) {
        OperationIdValidator.validate(contestId)
        val path = "/admin/tournaments/$contestId/results/state"
        val body = JSONObject().put("reason", "Просмотр итогов организатором")
        val response = api.sendSyncRequest(path, "POST", body, owner) as JSONObject
        // Retries compareAndSet until no concurrent update came in between, replacing only
        // snapshot and tournament and keeping hasPending, error and busy.
        while (true) {
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, current.copy(snapshot = response, tournament = contestId))) {
                break
            }
        }
    }

    suspend fun postResultAction(action: String, reason: String, payload: JSONObject) {
        // Does nothing until a tournament is in state; the path is built from state read before
        // the lock is taken.
        val tournamentId = stateHolder.state.value.tournament ?: return
        val path = "/admin/tournaments/$tournamentId/results/$action"
        val sendBody = ServerJsonUtils.copyJsonObject(payload).put("reason", reason)
        execute {
            pendingCommand = JSONObject().put("path", path).put("body", sendBody)
            // Written to the file before sending so the action can be resent by the next
            // loadResults after a failure; it replaces any earlier pending command.
            saveLocalRecord()
            sendPendingCommand()
        }
    }

    fun loadLocalRecord() {
        if (loaded) return
        loaded = true
        try {
            val record = localStore.readJsonRecord()
            if (record != null) {
                // A record for another owner fails here and lands in the catch, which marks the
                // state LOCAL_RECORD_CORRUPT without loading a command.
                require(record.getString("owner") == owner)
                pendingCommand = record.optJSONObject("command")
            }
            while (true) {
                val currentState = stateFlow.value
                if (stateFlow.compareAndSet(currentState, currentState.copy(hasPending = pendingCommand != null))) {
                    break
                }
            }
        } catch (exception: Exception) {
            while (true) {
                val currentState = stateFlow.value
                if (stateFlow.compareAndSet(
                        currentState,
                        currentState.copy(error = "LOCAL_RECORD_CORRUPT", busy = false)
                    )
                ) {
                    break
                }
            }
        }
    }

    fun saveLocalRecord() {
        // A missing command is stored as JSON null, which optJSONObject reads back as null on the
        // next load.
        val record = JSONObject().put("owner", owner).put("command", pendingCommand ?: JSONObject.NULL)
        localStore.writeJsonRecord(record)
    }

    companion object {
        /**
         * The hockey status line: "N-й период" for periods 1 to 3, "Перерыв" for an intermission, with
         * the minute after it when given ("2-й период · 27'"); null for an unknown period (guess: the
         * football labels beside it, and the tennis line's " · " separator).
         */
        @JvmStatic
        fun hockeyPhase(period: String?, minute: Int?): String? {
            // Intermissions return early, so a minute is never appended to "Перерыв"; for example
            // ("3", 12) gives "3-й период · 12'".
            val label = when (period) {
                "1", "2", "3" -> "$period-й период"
                "intermission1", "intermission2" -> return "Перерыв"
                else -> return null
            }
            return if (minute != null) "$label · $minute'" else label
        }

        /** A member's join date as dd.MM.yyyy from its ISO form (its first ten characters); other text is shown as given (guess). */
        @JvmStatic
        fun formatSince(joinedAt: String?): String {
            if (joinedAt == null) return ""
            // Text whose first ten characters are Y-M-D splits into three parts and comes back as
            // D.M.Y; anything that does not split into exactly three parts is returned whole.
            val parts = joinedAt.take(10).split("-")
            return if (parts.size == 3) "${parts[2]}.${parts[1]}.${parts[0]}" else joinedAt
        }
    }
}
