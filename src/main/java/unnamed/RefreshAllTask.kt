package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body of AuthRepository.refreshAll: a forced refresh first loads the signed-in account's home
 * data again, then the mobile data is synced. A failure goes to the repository's error handling.
 */
class RefreshAllTask(val repository: AuthRepository, val force: Boolean, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1) as RefreshAllTask).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = RefreshAllTask(repository, force, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) return result.getOrThrow()
        label = 1
        return suspend { refresh() }.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun refresh() {
        if (force && repository.sessionStore.getSession() != null) {
            try {
                repository.syncAccount()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                repository.handleError(e)
                return
            }
        }
        repository.connectionManager.sync()
    }
}
