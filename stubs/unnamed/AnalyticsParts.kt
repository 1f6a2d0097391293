// Stand-ins for the Firebase pieces that AnalyticsEventLogTask mirrors telemetry events to, with the
// members it uses: Firebase Analytics' measurement client and its log-event call, and
// FirebaseCrashlytics as the holder of Crashlytics' core, whose log takes the event's name.
package unnamed

import android.os.Bundle

/** Firebase Analytics' measurement client: runs each call it is given, and keeps the events logged. */
class MeasurementClient {
    @JvmField
    val events = ArrayList<Pair<String, Bundle>>()

    fun enqueue(call: Runnable) {
        call.run()
    }
}

/** One logged event: its name and parameters go into the client's events. */
class LogEventCall(
    private val client: MeasurementClient,
    private val origin: String?,
    private val name: String,
    private val params: Bundle,
    private val immediate: Boolean
) : Runnable {
    override fun run() {
        synchronized(client.events) { client.events.add(Pair(name, params)) }
    }
}

/** FirebaseCrashlytics as the app reads it: the core whose log its messages go to. */
class UserPropertiesSync(@JvmField val core: LogCore)
