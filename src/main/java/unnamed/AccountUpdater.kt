package unnamed

import org.json.JSONObject

class AccountUpdater(private val service: AuthRepository) {

    suspend fun update(name: String, mode: String): JSONObject {
        val session = service.store.getSession()
        // A null session or a session for another user fails before any request is made.
        if (session?.userId != mode) throw HttpException(401, "ACCOUNT_CHANGED", null)
        val json = service.fetchAccount(name, mode)
        // If the session changed while the fetch was suspended, the fetched result is discarded.
        if (service.store.getSession() != session) throw HttpException(401, "ACCOUNT_CHANGED", null)
        return json
    }

    suspend fun updateRetrying(name: String, mode: String): JSONObject {
        val session = service.store.getSession()
        if (session?.userId != mode) throw HttpException(401, "ACCOUNT_CHANGED", null)
        return try {
            val json = service.fetchAccount(name, mode)
            if (service.store.getSession() != session) throw HttpException(401, "ACCOUNT_CHANGED", null)
            json
        } catch (exception: HttpException) {
            // При 401 смену аккаунта обрабатываю, только если сессия не сменилась или уже пуста.
            if (
                exception.code == 401 &&
                (service.store.getSession() == session || service.store.getSession() == null)
            ) {
                service.handleAccountChanged(exception)
            }
            // The exception is always rethrown, including the ACCOUNT_CHANGED thrown inside the
            // try.
            throw exception
        }
    }
}
