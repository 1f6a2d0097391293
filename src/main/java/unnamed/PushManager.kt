package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject

/**
 * The app's push setup: the liga_news notification channel, the Firebase app made from the stored
 * push config, and the listener that follows the stored session. Pushes are meant for the
 * signed-in user alone, so a push token is made only while a session is stored.
 */
object PushManager {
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
        FirebaseMessaging.getInstance().isAutoInitEnabled = SecureSessionStore(context).getSession() != null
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
