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
     * inbox page, shown filter or division of its own): for the user userToken, the newest
     * congratulations notice in the tournament packageName; deviceId, the device the home runs on,
     * narrows nothing (guess: the home knows no division). The user's congratulations record
     * starts at the first load that finds none, and a result handed to the home is seen. Called
     * with the job as continuation, it gives back the result (null when there is none), or
     * COROUTINE_SUSPENDED while the requests run and the job is resumed with it.
     */
    fun execute(deviceId: String, userToken: String, packageName: String, continuation: Continuation<Any?>): Any? =
        suspend {
            val record = BufferHolder(baseUrl, userToken)
            val result = ContestCongratsFetcher(this, userToken, null, null, null, packageName).fetch()
            if (result != null) {
                record.markCongratsSeen(result.createdAt)
            } else if (record.lastCongratsSeenAt() == null) {
                record.markCongratsSeen(System.currentTimeMillis())
            }
            result
        }.startCoroutineUninterceptedOrReturn(continuation)
}
