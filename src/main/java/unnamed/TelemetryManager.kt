package unnamed

import android.app.Application
import android.os.SystemClock
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's telemetry: the application and the session store it is bound to, the participant whose
 * session is open, the visit, the events recorded with their defaults, and the per-user summary of
 * API requests. Its own work runs in scope, one task at a time in the order given, once the startup
 * task has initialized it: each recorded event is stored (AnalyticsEventLogTask), and the store is
 * uploaded to the telemetry service before whatever waits for telemetry (awaitInitialized) runs.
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

    /** The local event store, opened by the startup task. */
    @JvmField
    var database: EventStoreHelper? = null

    /** Raised when telemetry is turned off (nothing turns it off yet): store tasks of an earlier generation are dropped. */
    @JvmField
    val disableCount = AtomicLong()

    /** The core events, kept before the others when the store is over its budget (guess: the visit's). */
    @JvmField
    val policy = TelemetryPolicy(setOf("app_foreground", "app_background", "app_heartbeat"))

    /** Whether events are also mirrored to Firebase Analytics and Crashlytics' log; nothing sets these yet. */
    @JvmField
    var telemetryEnabled = false

    @JvmField
    var policyPending = false

    @JvmField
    var userSegment: String? = null

    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmField
    var userProperties: UserPropertiesSync? = null

    /** Per user ("guest" when signed out): requests, failed requests, total duration in ms. */
    @JvmField
    val requestSummary = HashMap<String, LongArray>()

    /** The scope of telemetry's own work: the startup task, the heartbeat and what waits for them, one at a time. */
    @JvmField
    val scope = ScopeContext(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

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

    /**
     * Runs block in telemetry's scope once telemetry is initialized and has finished its work so
     * far: the events recorded before are stored, and the store is uploaded.
     */
    @JvmStatic
    fun awaitInitialized(block: Function0<*>) {
        scope.launch {
            initialized.await()
            // A failed upload keeps the store as it is for the next try; what waits still runs.
            runCatching { upload() }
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
        database = EventStoreHelper(application!!)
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
     * the open session unless userId names one. It is stored in telemetry's scope; an event with a
     * dedupeKey (a notification, an offered version, a claim) is stored once per event and key.
     */
    @JvmStatic
    fun recordEventWithDefaults(
        event: String,
        properties: Map<String, Any?>? = null,
        featureContext: Map<String, Any?>? = null,
        dedupeKey: String? = null,
        userId: String? = null
    ) {
        val at = System.currentTimeMillis()
        val record = JSONObject()
            .put("event_id", UUID.randomUUID().toString())
            .put("event", event)
            .put("at", at)
            .put("properties", JSONObject(properties ?: emptyMap<String, Any?>()))
            .put("context", JSONObject(featureContext ?: emptyMap<String, Any?>()))
        val owner = synchronized(stateLock) { userId ?: participantId }
        record.putOpt("owner", owner)
        val generation = disableCount.get()
        val store = AnalyticsEventLogTask(generation, owner, record, policy, event, dedupeKey?.let { "$event:$it" }, at,
            properties ?: emptyMap<String, Any?>(), null) as suspend () -> Any?
        scope.launch {
            initialized.await()
            // A store that fails loses the event, as a failing offered task is dropped.
            runCatching { store() }
        }
    }

    /**
     * Sends the stored events to the telemetry service, each owner's oldest first, 100 a request,
     * with the session of the owner when it is the stored one. A batch the service took (2xx)
     * leaves the store; a failed request or any other answer keeps it, and the rest, for the next
     * try. The count of events the budget dropped goes with the first batch taken.
     */
    private suspend fun upload() {
        val store = database ?: return
        val session = sessionStore?.getSession()
        val owners = store.readableDatabase.rawQuery("SELECT DISTINCT owner FROM events", null).use { rows ->
            generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList()
        }
        for (owner in owners) {
            while (true) {
                val ids = ArrayList<String>()
                val events = JSONArray()
                store.readableDatabase.rawQuery("SELECT id,payload FROM events WHERE owner=? ORDER BY at,id LIMIT 100", arrayOf(owner)).use { rows ->
                    while (rows.moveToNext()) {
                        ids.add(rows.getString(0))
                        events.put(JSONObject(rows.getString(1)))
                    }
                }
                if (ids.isEmpty()) break
                val dropped = store.dropped.get()
                val body = JSONObject().put("events", events).put("dropped", dropped)
                val sent = ApiTask("/events", body, session?.takeIf { it.userId == owner }, null, 10) as suspend CoroutineScope.() -> Any?
                val answer = runCatching { coroutineScope { sent() } as kotlin.Pair<*, *> }.getOrNull()
                val status = answer?.first as Int? ?: return
                if (status !in 200..299) return
                store.dropped.addAndGet(-dropped)
                store.writableDatabase.delete("events", "id IN (" + ids.joinToString(",") { "?" } + ")", ids.toTypedArray())
            }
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
