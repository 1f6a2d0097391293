package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.pollFlow() {
    while (coroutineContext.isActive) {
        // Waits on the clock taken from the calling coroutine's own context, not the scope's.
        m90.w(kotlin.coroutines.coroutineContext).c(FlowContinuation(13))
    }
}

suspend fun CoroutineScope.pollWithDelay() {
    while (isActive) {
        // Heartbeats are skipped, not queued, while visitState is false; the first check comes 30
        // s after start.
        delay(30000L)
        if (TelemetryManager.visitState.value) {
            TelemetryManager.offerEvent(HeartbeatEvent(15))
        }
    }
}
