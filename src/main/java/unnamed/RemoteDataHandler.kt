package unnamed

import java.net.URL
import java.net.URLConnection
import org.json.JSONObject

/**
 * The app's client of the backend API: the API base (first), the store of the signed-in session
 * whose token goes with each request (second), and what opens the connections (third).
 */
class RemoteDataHandler @JvmOverloads constructor(
    val first: String,
    val second: SecureSessionStore,
    val third: ConnectionOpener = ConnectionOpener { url -> url.openConnection() }
) {
    /**
     * Sends one request through LigaRequest and returns the JSON answer. owner is the user the
     * answer must belong to; an error answer is thrown as LigaRequest maps it.
     */
    suspend fun request(path: String, method: String, body: JSONObject?, owner: String?): JSONObject =
        LigaRequest(path, owner, method, null, body)!!.second
}

/** Opens the connection for a request URL. */
fun interface ConnectionOpener {
    fun openConnection(url: URL): URLConnection
}
