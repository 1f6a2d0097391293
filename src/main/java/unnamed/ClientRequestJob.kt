/*
 * Fetches a daily result through the network client and stores it, or null, in resultHolder.
 * invoke starts a copy made by create. invokeSuspend at label 0 checks both flags, then calls
 * execute with itself as continuation; at label 1 it takes the resumed outcome. Every failure
 * except cancellation leaves resultHolder null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ClientRequestJob(
        private val enabled: Boolean,
        private val sendEnabled: Boolean,
        private val client: NetworkClient,
        private val deviceId: String,
        private val userToken: String,
        private val packageName: String,
        private val resultHolder: MutableState,
        completion: Continuation<Any?>?
) :
        SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? = (create(p2, p1) as ClientRequestJob).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
            ClientRequestJob(
                    enabled, sendEnabled, client,
                    deviceId, userToken, packageName, resultHolder,
                    completion
            )

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // At label 1 this holds the resumed value; at label 0 it is replaced by what execute
        // returns.
        var response: Any? = result.getOrNull()
        if (label != 0) {
            if (label != 1) {
                Errors.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed with the outcome of the suspended request
            try {
                result.getOrThrow()
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than turned into a null result.
                throw e
            } catch (t: Exception) {
                resultHolder.value = null
                return Unit
            }
        } else {
            result.getOrThrow()
            // Either flag being false clears the result without calling the client.
            if (!enabled) {
                resultHolder.value = null
                return Unit
            }
            if (!sendEnabled) {
                resultHolder.value = null
                return Unit
            }
            try {
                // label is set before the call so that a resume after suspension goes to the
                // label-1 branch.
                label = 1
                response = client.execute(deviceId, userToken = userToken, packageName = packageName, continuation = this)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Exception) {
                resultHolder.value = null
                return Unit
            }
            if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }

        try {
            // A response that is not a DailyResultPresentation makes the cast throw, which the
            // catch below turns into null.
            resultHolder.value = response as DailyResultPresentation?
            return Unit
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            resultHolder.value = null
            return Unit
        }
    }
}
