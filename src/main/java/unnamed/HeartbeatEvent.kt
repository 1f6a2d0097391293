package unnamed

/**
 * A task the heartbeat offers to telemetry. kind 15, the one the heartbeat sends every 30 s while
 * the app is visible, records an app_heartbeat event for the open visit.
 */
class HeartbeatEvent(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 15) {
            TelemetryManager.recordEventWithDefaults(
                "app_heartbeat",
                mapOf("visit_id" to TelemetryManager.visitState.token)
            )
        }
    }
}
