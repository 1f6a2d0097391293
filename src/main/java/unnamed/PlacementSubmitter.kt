package unnamed

import android.util.AtomicFile
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A sent prematch bet: its operation id and the server's decision (BetDecisionHelper.parseDecision). */
data class PlacementResult(@JvmField val operationId: String, @JvmField val decision: ApiResponse, @JvmField val answer: JSONObject)

/**
 * Sends the prematch bet intent stored in an account's pending-action file, as an operation of the
 * client's operation log, and keeps the answer in the file, so that the bet is not sent again. Guess: POST /bets with the stored body (the code names
 * no prematch bet path).
 */
class PlacementSubmitter(private val client: RemoteDataHandler, private val store: MobileCacheHelper) {
    /** Sends the bet under completion, the caller's state machine: the result, or COROUTINE_SUSPENDED. */
    fun submit(operationId: String, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { send(operationId) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun send(operationId: String): PlacementResult {
        val file = store.target as AtomicFile
        val body = store.withFileLock { JSONObject(String(file.readFully(), Charsets.UTF_8)).getJSONObject("body") } as JSONObject
        // The bet starts an operation in the client's log, which refuses it while an earlier one
        // has no decision (OperationStarter); the decision, or a failed send, then resolves it (SwitchedLambda 2).
        val operation = OperationStarter(client, BetRequest(operationId, body.getString("selection_id"), body.getInt("stake")), 1).invoke() as BetIntent
        val answer = try {
            client.sendSyncRequest("/bets", "POST", body, client.second.getSession()?.userId)
        } catch (e: Exception) {
            // No answer decides the operation: it is settled as not accepted, so the log takes the next bet,
            // while the stored intent stays for its resend or lookup.
            SwitchedLambda(2, client, ValidationRules(operation.id, false, (e as? HttpException)?.code ?: "REQUEST_FAILED")).invoke()
            throw e
        }
        val decision = BetDecisionHelper.parseDecision(answer)
        SwitchedLambda(2, client, ValidationRules(operation.id, decision.accepted, decision.code)).invoke()
        store.withFileLock { store.completeAction(answer) }
        return PlacementResult(operationId, decision, answer)
    }
}
