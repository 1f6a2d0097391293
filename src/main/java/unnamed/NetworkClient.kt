package unnamed

import android.app.Application

/**
 * The API client for the parts that take it whole: the API base, and the request client that
 * sends the stored session's token.
 */
class NetworkClient(application: Application) {
    val baseUrl: String = ServerAddresses.apiBase()

    val api = RemoteDataHandler(baseUrl, SecureSessionStore(application))
}
