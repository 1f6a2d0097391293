package unnamed

import android.app.Application
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The API client for the parts that take it whole: the API base, and the request client that
 * sends the stored session's token.
 */
class NetworkClient(application: Application) {
    val baseUrl: String = ServerAddresses.apiBase()

    val api = RemoteDataHandler(baseUrl, SecureSessionStore(application))

    /**
     * ClientRequestJob's load of the daily result to celebrate (ContestCongratsFetcher, with no
     * inbox page or shown filter of its own): for the user userToken, the newest congratulations
     * notice of the division deviceId in the tournament packageName (guess: the job's three values
     * in the fetcher's order). Called with the job as continuation, it gives back the result (null
     * when there is none), or COROUTINE_SUSPENDED while the requests run and the job is resumed
     * with it.
     */
    fun execute(deviceId: String, userToken: String, packageName: String, continuation: Continuation<Any?>): Any? =
        suspend { ContestCongratsFetcher(this, userToken, null, null, deviceId, packageName).fetch() }
            .startCoroutineUninterceptedOrReturn(continuation)
}
