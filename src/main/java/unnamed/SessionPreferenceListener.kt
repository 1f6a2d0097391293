package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Follows the stored session in liga-secure-session: when a session is stored, replaced or
 * removed, push is set up again for it.
 */
class SessionPreferenceListener(private val context: Context) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // A null key means the whole file was cleared.
        if (key == null || key.startsWith("token.")) {
            PushManager.refresh(context)
        }
    }
}
