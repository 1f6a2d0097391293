package unnamed

import android.app.Application
import android.os.SystemClock
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The app's telemetry: the application and the session store it is bound to, the participant whose
 * session is open, the visit, the events recorded with their defaults, and the per-user summary of
 * API requests. Its own work runs in scope once the startup task has initialized it.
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

    /** The scope of telemetry's own work: the startup task, the heartbeat and what waits for them. */
    @JvmField
    val scope = ScopeContext(SupervisorJob() + Dispatchers.IO)

    /** The visit: whether the app is in the foreground, since when, and the visit's id. */
    @JvmField
    val visitState = SessionHolder2()

    /** The screen shown now ("home", "matches"...), null before the first. */
    @JvmField
    var currentScreen: String? = null

    /** When the current screen was shown (elapsed ms), 0 once its engagement is recorded. */
    private var screenShownAt = 0L

    /** Per flow name ("auth", "live_coupon"...), the flow_id its events share. */
    private val flowIds = HashMap<String, String>()

    /** Per operation id, the flow_id of the flow that started it; the operation's events carry it. */
    private val operationFlows = HashMap<String, String>()

    private val initialized = CompletableDeferred<Unit>()

    /** Tasks offered to telemetry, run one at a time after initialization; at most 64 wait. */
    private val offered = Channel<Function0<*>>(64)

    /** Runs block in telemetry's scope once telemetry is initialized. */
    @JvmStatic
    fun awaitInitialized(block: Function0<*>) {
        scope.launch {
            initialized.await()
            block.invoke()
        }
    }

    /** Offers a task to telemetry without waiting; it is dropped while 64 others still wait. */
    @JvmStatic
    fun offerEvent(task: Function0<*>) {
        offered.trySend(task)
    }

    /**
     * The startup task: opens the session of the user stored in the bound session store, marks
     * telemetry initialized, then runs the offered tasks for as long as its scope lives.
     */
    suspend fun initialize() {
        startSession(sessionStore?.getSession()?.userId)
        initialized.complete(Unit)
        for (task in offered) {
            // A failing task is dropped and the next one still runs.
            runCatching { task.invoke() }
        }
    }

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

    /** Records an event of one operation (a contest join, a bet) under the operation's id. */
    @JvmStatic
    fun track(event: String, operationId: String, properties: Map<String, Any?>?, userId: String?) {
        // An operation bound to a flow (attachFlow) also carries the flow's id.
        val flowId = synchronized(stateLock) { operationFlows[operationId] }
        val context = if (flowId == null) mapOf("operation_id" to operationId) else mapOf("operation_id" to operationId, "flow_id" to flowId)
        recordEventWithDefaults(event, properties, context, null, userId)
    }

    /** Records the closing event of one operation (a bet's result) under the operation's id. */
    @JvmStatic
    fun recordOperationEnd(event: String, operationId: String, properties: Map<String, Any?>?, userId: String?) {
        track(event, operationId, properties, userId)
    }

    /** The flow_id of the named flow: made on its first event, the same for every later one. */
    @JvmStatic
    fun getOrCreateUuid(flow: String): String =
        synchronized(stateLock) { flowIds.getOrPut(flow) { UUID.randomUUID().toString() } }

    /** Starts the named flow anew: its next event gets a fresh flow_id (a new login attempt). */
    @JvmStatic
    fun startFlow(flow: String) {
        synchronized(stateLock) { flowIds.remove(flow) }
    }

    /** Binds an operation to the flow it was started in, so its later events carry that flow_id. */
    @JvmStatic
    fun attachFlow(operationId: String, flowId: String, userId: String?) {
        synchronized(stateLock) { operationFlows[operationId] = flowId }
    }

    /** Records a screen_view of screen, which becomes the current screen, and starts its engagement time. */
    fun trackScreen(screen: String?) {
        if (screen == null) return
        synchronized(stateLock) {
            currentScreen = screen
            screenShownAt = SystemClock.elapsedRealtime()
        }
        recordEventWithDefaults("screen_view", mapOf("screen" to screen))
    }

    /** Records how long the current screen was shown (screen_engagement), once per showing. */
    fun endScreenEngagement() {
        val now = SystemClock.elapsedRealtime()
        val (screen, shownAt) = synchronized(stateLock) {
            Pair(currentScreen, screenShownAt).also { screenShownAt = 0L }
        }
        if (screen != null && shownAt > 0L) {
            recordEventWithDefaults("screen_engagement", mapOf("screen" to screen, "duration_ms" to now - shownAt))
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
