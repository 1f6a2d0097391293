package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login screen's retry (SwitchTask 19): starts a new Telegram login on the repository
 * (authStartAction, POST /auth/challenge) and hands the challenge it leaves in the client state to
 * onDone, which opens its bot link (BranchedTask 12). A failed start goes to the repository's
 * error handling.
 */
internal class LinkCallbackJob(
    private val viewModel: DeepLinkViewModel,
    private val onDone: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.authRepository
        try {
            repository.authStartAction()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            repository.handleError(e)
            return
        }
        repository.clientState.value.challenge?.let { onDone(it) }
    }
}
