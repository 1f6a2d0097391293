/*
 * Reports push installation status to the server as a coroutine body. invoke starts a copy made by
 * create. invokeSuspend at label 0 builds a JSON payload and posts it to /me/push/status with the
 * auth token. At label 1 it returns the value the request resumed with, so the job's result is the
 * request's response.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class InstallationStatusJob(
        private val api: RemoteDataHandler,
        private val appContext: Context,
        private val status: String,
        private val code: String,
        private val googleStatus: Int,
        private val authToken: String,
        completion: Continuation<Any?>?
) :
        SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? = (create(p2, p1) as InstallationStatusJob).invokeSuspend(Result.success(Unit))


    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
            InstallationStatusJob(
                    api,
                    appContext,
                    status,
                    code,
                    googleStatus,
                    authToken,
                    completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()

                // The payload combines the installation id from PushManager, fixed version fields,
                // the device SDK level and the three status values passed in.
                val data = JSONObject()
                        .put("installation_id", PushManager.getInstallationId(appContext))
                        .put("version_code", 100)
                        .put("version_name", "1.0.99")
                        .put("android_sdk", Build.VERSION.SDK_INT)
                        .put("status", status)
                        .put("code", code)
                        .put("google_status", googleStatus)

                label = 1
                // Runs the request on this job's continuation, returning the response directly
                // when it does not suspend.
                val sendSyncRequest = suspend { api.sendSyncRequest("/me/push/status", "POST", data, authToken) }.startCoroutineUninterceptedOrReturn(this)
                if (sendSyncRequest == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                // Without suspension, the response is returned at once as the job's result.
                sendSyncRequest
            }
            1 -> {
                // Resumed with the response of the suspended request
                result.getOrThrow()
                // getOrThrow has already rethrown any failure, so this is the resumed response.
                result.getOrNull()
            }
            else -> {
                // Any other label is reported and yields null.
                Errors.report("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
