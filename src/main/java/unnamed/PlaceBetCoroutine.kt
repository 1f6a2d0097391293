/*
 * Places one bet or join operation, guarded by a per-operation-id mutex so that one id is never
 * processed twice at the same time. Inside the lock, it refuses an id whose intent record already
 * exists and stores the new intent. It then adds the id, and any parsed pending bet, to the shared
 * state flow through a compare-and-set loop. Only after that does it notify the callback, send the
 * POST request and hand the response to settlement. Failures go to reportError, and the lock is
 * released in every case.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet

internal class PlaceBetCoroutine(
    private val bettingService: LiveBetCoordinator,
    private val betCommand: JSONObject,
    private val pathName: String,
    private val pickData: JSONObject?,
    private val extraData: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val bettingService = this.bettingService
        val coroutineScope = this

        // The owner is checked before waiting on the lock and again after getting it, since lock()
        // can suspend and the state may change while it waits.
        bettingService.checkOwner()
        val betCommand = coroutineScope.betCommand
        val operationId = betCommand.getString("operation_id")
        OperationIdValidator.validate(operationId)
        // Calls with the same operation id share one Mutex from inFlight, so they run one at a
        // time, in turn.
        val operationIdLock = bettingService.inFlight.computeIfAbsent(operationId) { Mutex() } as Mutex
        operationIdLock.lock()
        try {
            try {
                bettingService.checkOwner()
                val currentBettingStack = bettingService.ownerId
                // An existing intent record makes the call throw. The outer catch hands that
                // exception to reportError, so the caller sees no exception.
                if (bettingService.intentStore(operationId).readJsonRecord() != null) {
                    throw IllegalArgumentException("OPERATION_EXISTS")
                }
                // The intent is written before any network call, so a record exists even if the
                // request later fails. A null pick is stored through JSONObject.put.
                val operationRecord = JSONObject()
                    .put("owner", currentBettingStack)
                    .put("path", coroutineScope.pathName)
                    .put("command", coroutineScope.betCommand)
                    .put("pick", coroutineScope.pickData)
                bettingService.intentStore(operationId).writeJsonRecord(operationRecord)
                val pickData = coroutineScope.pickData
                if (pickData != null) {
                    TelemetryManager.attachFlow(operationId, TelemetryManager.getOrCreateUuid("live_coupon"), currentBettingStack)
                    bettingService.trackEvent(
                        "bet_intent_saved",
                        operationId,
                        Collections.singletonMap("mode", "live")
                    )
                }
                // A null result still records the operation id in the pending set, but adds
                // nothing to pendingBets.
                val snapshot = bettingService.parseLiveBet(operationRecord)
                val operationsIdPair = operationId
                val operationsSnapshot = bettingService.stateFlow
                while (true) {
                    val currentValue = operationsSnapshot.value
                    val currentOperationsSnapshot = currentValue as BetState
                    val updatedIds = LinkedHashSet(currentOperationsSnapshot.pendingOperations)
                    updatedIds.add(operationsIdPair)
                    var snapshot2 = currentOperationsSnapshot.pendingBets
                    if (snapshot != null) {
                        if (snapshot2.isEmpty()) {
                            snapshot2 = Collections.singletonMap(operationsIdPair, snapshot)
                        } else {
                            val updatableSnapshot = LinkedHashMap(snapshot2)
                            updatableSnapshot[operationsIdPair] = snapshot
                            snapshot2 = updatableSnapshot
                        }
                    }
                    // If another writer changed the state first, the loop re-reads it and retries.
                    // The side effects below run only once, after a compare-and-set succeeds.
                    if (!operationsSnapshot.compareAndSet(currentValue, currentOperationsSnapshot.copy(pendingOperations = updatedIds, pendingBets = snapshot2))) {
                        continue
                    }
                    val asNaturalSaldoIntentSaved = coroutineScope.extraData
                    asNaturalSaldoIntentSaved(operationsIdPair)
                    if (pickData != null) {
                        bettingService.trackEvent(
                            "bet_request_sent",
                            operationsIdPair,
                            Collections.singletonMap("mode", "live")
                        )
                    }

                    val apiConnector = bettingService.client
                    // The request is sent while the operation lock is held, so a second call for
                    // this id waits until the response is settled.
                    val response = apiConnector.sendSyncRequest(coroutineScope.pathName, "POST", coroutineScope.betCommand, bettingService.ownerId)
                    bettingService.handleSettlement(operationsIdPair, response as JSONObject)
                    break
                }
            } catch (e: Exception) {
                // Pending telemetry is sent only for non-cancellation failures whose id is still
                // in pendingOperations. reportError receives every caught exception, including
                // cancellation.
                if (e !is CancellationException &&
                    (bettingService.stateHolder.value as BetState).pendingOperations.contains(operationId)
                ) {
                    bettingService.trackEvent(
                        if (coroutineScope.pickData != null) "bet_pending" else "contest_join_pending",
                        operationId,
                        mapOf("mode" to "live", "result" to "pending")
                    )
                }
                bettingService.reportError(e)
            }
        } finally {
            // Unlocking in finally frees the lock even when reportError or the telemetry call
            // itself throws.
            operationIdLock.unlock()
        }
    }
}
