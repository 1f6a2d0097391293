package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * A polling loop as a suspend block that Java starts with the arity and completion of a suspend
 * lambda: kind 1 is the telemetry heartbeat, pollWithDelay.
 */
class PollingContinuation(arity: Int, completion: Continuation<Any?>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) scope.pollWithDelay()
    }
}

suspend fun CoroutineScope.pollWithDelay() {
    while (isActive) {
        // Heartbeats are skipped, not queued, while the visit is not in the foreground; the first
        // check comes 30 s after start.
        delay(30000L)
        if (TelemetryManager.visitState.initialized) {
            TelemetryManager.offerEvent(HeartbeatEvent(15))
        }
    }
}
