package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effect a contest member's card runs when the member changes (ActionLambda3 kind 0, launched by
 * AsyncBuilders.launch): the repository syncs the signed-in account again, so the member's state
 * follows the server's. A suspend () -> Unit (a Function1 of the continuation); kind is kept.
 */
class StateSyncJob(
    private val viewModel: DeepLinkViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? =
        (suspend { viewModel.authRepository.syncAccount() }).startCoroutineUninterceptedOrReturn(continuation)
}
