/*
 * Fetches JSON for an account only while the stored session belongs to that account. It throws a
 * 401 ACCOUNT_CHANGED error when the session's userId differs from mode, or when the session
 * changes during the fetch.
 */
package unnamed

import org.json.JSONObject

class AccountUpdater(private val service: AuthRepository) {

    suspend fun update(name: String, mode: String): JSONObject {
        val session = service.sessionStore.getSession()
        // A null session also fails this check.
        if (session?.userId != mode) throw HttpException(401, "ACCOUNT_CHANGED", null)
        val json = service.getJson(name, mode)
        if (service.sessionStore.getSession() != session) throw HttpException(401, "ACCOUNT_CHANGED", null)
        return json
    }

    suspend fun updateRetrying(name: String, mode: String): JSONObject {
        val session = service.sessionStore.getSession()
        if (session?.userId != mode) throw HttpException(401, "ACCOUNT_CHANGED", null)
        return try {
            val json = service.getJson(name, mode)
            // This error reaches the catch below with the session already changed, so handleError
            // runs only if the session is now null.
            if (service.sessionStore.getSession() != session) throw HttpException(401, "ACCOUNT_CHANGED", null)
            json
        } catch (exception: HttpException) {
            // При 401 смену аккаунта обрабатываю, только если сессия не сменилась или уже пуста.
            if (
                exception.statusCode == 401 &&
                (service.sessionStore.getSession() == session || service.sessionStore.getSession() == null)
            ) {
                service.handleError(exception)
            }
            throw exception
        }
    }
}
