package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.renbemex.mobile.push.PushRecoveryJob

/**
 * The app's push setup: the liga_news notification channel, the Firebase app made from the stored
 * push config, and the listener that follows the stored session. Pushes are meant for the
 * signed-in user alone, so a push token is made only while a session is stored; while one is, the
 * recovery job (PushRecoveryJob) registers the token and sends the stored receipts.
 */
object PushManager {
    /** The job id of PushRecoveryJob (the telemetry job is 0). */
    const val RECOVERY_JOB_ID = 1

    /** Kept here because SharedPreferences holds its listeners only weakly. */
    @JvmField
    var sessionListener: SessionPreferenceListener? = null

    /**
     * Creates the channel and, when a push config has made the Firebase app, lets FCM make the
     * token only while a session is stored. Without a config push stays off.
     */
    @JvmStatic
    fun initialize(context: Context) {
        createNotificationChannel(context)
        if (FirebaseApp.getApps(context).isEmpty()) {
            return
        }
        val signedIn = SecureSessionStore(context).getSession() != null
        FirebaseMessaging.getInstance().isAutoInitEnabled = signedIn
        if (signedIn) {
            // Guess: the recovery job is scheduled here, as nothing else builds its JobInfo; it
            // runs once the network is up.
            context.getSystemService(JobScheduler::class.java)?.schedule(
                JobInfo.Builder(RECOVERY_JOB_ID, ComponentName(context, PushRecoveryJob::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build()
            )
        }
    }

    /**
     * The recovery job's body (PushRecoveryJob's task): for the signed-in user, reports this
     * installation's push status with its token (POST /me/push/status), then sends the stored
     * receipts (POST /me/push/receipt). A request that fails asks for the job to run again.
     * Guess: the status is "registered" with the token as its code, or "failed" with the token
     * service's error as TypefaceCompatBase.getErrorCode names it (GOOGLE_UNAVAILABLE when it names none).
     */
    @JvmStatic
    suspend fun recover(job: JobService, params: JobParameters) {
        var retry = false
        val store = SecureSessionStore(job)
        val session = store.getSession()
        if (session != null && FirebaseApp.getApps(job).isNotEmpty()) {
            val api = RemoteDataHandler(ServerAddresses.apiBase(), store)
            try {
                withContext(Dispatchers.IO) {
                    val token = try {
                        FirebaseMessaging.getInstance().a()
                    } catch (e: IOException) {
                        e
                    }
                    // Play services at the version Firebase messaging needs.
                    val googleStatus = AvailabilityChecker.instance.checkAvailability(job, 12451000)
                    @Suppress("UNCHECKED_CAST")
                    val status = InstallationStatusJob(
                        api, job,
                        if (token is String) "registered" else "failed",
                        if (token is String) token else TypefaceCompatBase.getErrorCode(token as IOException, ErrorKind.GOOGLE),
                        googleStatus, session.userId, null
                    ) as suspend CoroutineScope.() -> Any?
                    status(this)
                    PlayerCardSupport.SOURCE.sendReceipts(job, api, session.userId)
                }
            } catch (e: IOException) {
                retry = true
            } catch (e: HttpException) {
                // Refused by the backend: asked again at the next schedule, not now.
            }
        }
        job.jobFinished(params, retry)
    }

    /** Sets push up again for the current session, as initialize does. */
    @JvmStatic
    fun refresh(context: Context) {
        initialize(context)
    }

    @JvmStatic
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel("liga_news", "Новости", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    /** Makes the Firebase app from a push config (once per process), then sets push up for it. */
    @JvmStatic
    fun applyConfig(context: Context, config: JSONObject) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setProjectId(config.getString("project_id"))
                    .setApplicationId(config.optString("application_id"))
                    .setApiKey(config.optString("api_key"))
                    .setGcmSenderId(config.optString("sender_id"))
                    .build()
            )
        }
        initialize(context)
    }

    /** This install's id for push receipts: a UUID made once and kept in the app's preferences. */
    @JvmStatic
    @Synchronized
    fun getInstallationId(context: Context): String {
        val prefs = context.getSharedPreferences("push_installation", Context.MODE_PRIVATE)
        return prefs.getString("installation_id", null) ?: java.util.UUID.randomUUID().toString().also {
            prefs.edit().putString("installation_id", it).apply()
        }
    }
}
