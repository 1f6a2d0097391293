package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Refreshes the stored session at start: the backend's GET /me, sent with the stored session,
 * confirms its user. A token the backend refuses (401) is dropped by the API client; when the
 * backend can't be reached the session is kept.
 */
object SessionRefresher {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun refresh(context: Context) {
        val store = SecureSessionStore(context.applicationContext)
        scope.launch {
            val session = store.getSession() ?: return@launch
            runCatching {
                RemoteDataHandler(ServerAddresses.apiBase(), store).sendSyncRequest("/me", "GET", null, session.userId)
            }
        }
    }
}
