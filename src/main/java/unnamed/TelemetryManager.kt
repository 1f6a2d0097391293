package unnamed

import android.app.Application
import java.util.UUID
import org.json.JSONObject

/**
 * The app's telemetry: the application and the session store it is bound to, the participant whose
 * session is open, the events recorded with their defaults, and the per-user summary of API
 * requests.
 */
object TelemetryManager {
    @JvmField
    var application: Application? = null

    @JvmField
    var sessionStore: SecureSessionStore? = null

    @JvmField
    val stateLock = Any()

    /** The user whose session is open, null when signed out. */
    @JvmField
    var participantId: String? = null

    /** Recorded events, oldest first, waiting for the event store; at most 10,000 are kept. */
    @JvmField
    val pendingEvents = ArrayDeque<JSONObject>()

    /** Per user ("guest" when signed out): requests, failed requests, total duration in ms. */
    @JvmField
    val requestSummary = HashMap<String, LongArray>()

    @JvmStatic
    fun startSession(userId: String?) {
        synchronized(stateLock) { participantId = userId }
    }

    /**
     * Records one event with the defaults filled in: a fresh event id, the time, and the user of
     * the open session unless userId names one.
     */
    @JvmStatic
    fun recordEventWithDefaults(
        event: String,
        properties: Map<String, Any?>? = null,
        featureContext: Map<String, Any?>? = null,
        version: String? = null,
        userId: String? = null
    ) {
        val record = JSONObject()
            .put("event_id", UUID.randomUUID().toString())
            .put("event", event)
            .put("at", System.currentTimeMillis())
            .put("properties", JSONObject(properties ?: emptyMap<String, Any?>()))
            .put("context", JSONObject(featureContext ?: emptyMap<String, Any?>()))
            .putOpt("version", version)
        synchronized(stateLock) {
            record.putOpt("owner", userId ?: participantId)
            pendingEvents.addLast(record)
            while (pendingEvents.size > 10_000) pendingEvents.removeFirst()
        }
    }

    /** Adds one finished request to its user's summary; finalErrorCode is null on success. */
    @JvmStatic
    fun accumulateRequestSummary(durationMs: Long, userId: String?, finalErrorCode: String?) {
        synchronized(stateLock) {
            val totals = requestSummary.getOrPut(userId ?: "guest") { LongArray(3) }
            totals[0]++
            if (finalErrorCode != null) totals[1]++
            totals[2] += durationMs
        }
    }
}
