package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Submits a command ({path, body}) through the results manager: stored as its pending command
 * first, so a failed send is retried on the next load, then sent.
 */
class SubmitJob(
    private val manager: TournamentResultsManager,
    private val command: JSONObject,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.execute {
            manager.pendingCommand = command
            manager.saveLocalRecord()
            manager.sendPendingCommand()
        }
    }
}
