/*
 * Fetches contest notices once and publishes them to contestState, only when recovery is enabled,
 * neither flow already holds a value, the session is online and no "notices" request is pending.
 * The notices are saved on the IO dispatcher first, and the flow is set only if that save reports
 * success.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class RecoverBetsJob(
    private val recoverEnabled: Boolean,
    private val session: ClientState,
    private val client: NetworkClient,
    private val contestKey: String,
    private val joinRequest: ContestInfo,
    private val contestState: MutableStateFlow<ContestNotices?>,
    private val contestId: MutableStateFlow<ContestNotices?>
) {
    suspend fun run() {
        if (!recoverEnabled) return
        if (contestState.value != null || contestId.value != null) return
        if (session.connection != ConnectionState.Online) return
        if (session.pending.contains("notices")) return

        try {
            val result = client.fetch(contestKey, joinRequest.snapshot)
                ?: return
            val saved = withContext(Dispatchers.IO) { client.saveNotices(contestKey, result) }
            if (saved) {
                contestState.value = result
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the caller still stops the job rather than being swallowed by
            // the catch-all below.
            throw e
        } catch (e: Exception) {
            // Failures are ignored; the state stays unset.
        }
    }
}
