/*
 * Recovers one live operation by fetching its server state and passing it to the coordinator's
 * settlement handling. Each run holds a workerPool permit, and a per-operation Mutex kept in
 * inFlight makes a second recovery of the same id return at once instead of waiting.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withPermit
import org.json.JSONObject

class RecoverOperationJob(
    private val manager: LiveBetCoordinator,
    private val operationId: String
) {
    suspend fun run() {
        manager.workerPool.withPermit {
            val lock = manager.inFlight.computeIfAbsent(operationId) { Mutex() } as Mutex
            // Another recovery of the same operation is already running.
            if (!lock.tryLock()) return@withPermit
            try {
                val pendingBet = manager.stateHolder.state.value.pendingBets.containsKey(operationId)
                // Whether the id is still among pending bets decides both the start event and
                // whether a result event can follow.
                val event = if (pendingBet) "bet_recover_start" else "contest_join_recover"
                manager.trackEvent(event, operationId, mapOf("mode" to "live"))
                val response = manager.client.getJson(
                    "/contest-live/operations/$operationId",
                    owner = manager.ownerId
                ) as JSONObject
                manager.handleSettlement(operationId, response)
                // Only a final accepted or rejected decision on a pending bet is tracked as
                // success; any other decision tracks nothing.
                if (pendingBet && listOf("accepted", "rejected").contains(response.optString("decision"))) {
                    manager.trackEvent(
                        "bet_recover_result",
                        operationId,
                        mapOf("mode" to "live", "result" to "success")
                    )
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                manager.reportError(error)
            } finally {
                // Reached only after tryLock succeeded, and runs on every path, including
                // cancellation, so later recoveries of this id are not blocked.
                lock.unlock()
            }
        }
    }
}
