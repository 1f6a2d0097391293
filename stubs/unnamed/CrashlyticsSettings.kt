// Stand-ins for Firebase Crashlytics pieces the merged helpers call: the app settings read from the
// settings JSON, their transforms, and the controller that submits and sends crash reports.
package unnamed

import org.json.JSONObject
import java.util.concurrent.Executor

/** Settings read from the settings JSON: its version, how long they stay valid, and when they expire. */
class AppSettingsData(
    @JvmField val settingsVersion: Int,
    @JvmField val cacheDurationSeconds: Int,
    @JvmField val expiresAtMillis: Long,
)

/** Builds the settings from their JSON, timed by the clock. */
interface SettingsTransform {
    fun buildFromJson(clock: ServiceAdapter, json: JSONObject): AppSettingsData?
}

/**
 * Kind 2 is the settings version 3 transform: the cache duration comes from the JSON (an hour when
 * absent). Every kind tells the current time.
 */
class ServiceAdapter(@JvmField val kind: Int) : SettingsTransform {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun buildFromJson(clock: ServiceAdapter, json: JSONObject): AppSettingsData? {
        val cacheDuration = json.optInt("cache_duration", 3600)
        return AppSettingsData(json.optInt("settings_version", 3), cacheDuration, clock.currentTimeMillis() + cacheDuration * 1000L)
    }
}

/** The holder of the crash controller. */
class CrashHandlerHost(@JvmField val controller: CrashController)

/** Which reports may be sent. */
fun interface ReportFilter {
    fun accepts(report: Any?): Boolean
}

/** The executor crash work runs on. */
fun interface WorkExecutor : Executor

/** The worker that owns the crash executor. */
class CrashWorker(@JvmField val executor: Any?)

/** Sends the stored reports on the executor; the task completes when they are sent. */
class CrashReportSender(@JvmField val reports: MutableList<Any?>, @JvmField val send: (Any?) -> Unit) {
    fun sendReports(filter: ReportFilter?, executor: WorkExecutor): TaskHandle {
        val task = TaskHandle()
        executor.execute {
            val sent = synchronized(reports) {
                reports.filter { filter == null || filter.accepts(it) }.also { reports.removeAll(it) }
            }
            sent.forEach(send)
            task.complete(null)
        }
        return task
    }
}

class CrashController(
    @JvmField val reportManager: CrashReportSender,
    @JvmField val worker: CrashWorker,
    @JvmField val pending: MutableList<Any?>,
) {
    /** The uncaught-exception handler, once installed. */
    @JvmField var crashHandler: CrashHandler? = null

    /** The open session's id; none until a session is opened. */
    @JvmField var sessionId: String? = null

    /** Where non-fatal events are kept. */
    @JvmField val reportingCoordinator = ReportingCoordinator()

    /** The user id and its writes, on its own common and disk workers. */
    @JvmField val userMetadata = MetadataStore(CrashlyticsWorkers(TaskWorker(), TaskWorker()))

    /** The controller's own common and disk workers (handleUncaughtException runs on the common one). */
    @JvmField val workers = CrashlyticsWorkers(TaskWorker(), TaskWorker())

    fun currentSessionId(): String? = sessionId

    /** The flags recorded for the reports (key to value); the stand-in keeps them. */
    @JvmField val flags = java.util.concurrent.ConcurrentHashMap<String, Boolean>()

    fun recordFlag(key: String, value: Boolean) {
        flags[key] = value
    }

    /** Moves the pending reports to the sender's store. */
    fun submitReports(): TaskHandle {
        synchronized(pending) {
            synchronized(reportManager.reports) { reportManager.reports.addAll(pending) }
            pending.clear()
        }
        return TaskUtils.completed(null)
    }

    companion object {
        @JvmField
        val reportFilter: ReportFilter = ReportFilter { it != null }
    }
}

/**
 * Crashlytics' uncaught-exception work (what handleUncaughtException submits): the crash is kept as
 * a fatal event of the open session, stamped with the time it was caught. No session, nothing kept.
 */
class UncaughtExceptionTask(
    private val controller: CrashController,
    private val timestampMillis: Long,
    private val exception: Throwable,
    private val thread: Thread,
    @Suppress("unused") private val settings: SettingsProvider,
) : Runnable {
    override fun run() {
        val sessionId = controller.currentSessionId() ?: return
        controller.reportingCoordinator.persistNonFatalEvent(
            exception, thread, "crash", EventMetadata(sessionId, timestampMillis / 1000, emptyMap<Any?, Any?>()), true
        )
    }
}
