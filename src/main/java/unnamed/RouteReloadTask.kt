package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The route handler's reload after the match filters changed (refreshMatches gave [revision]):
 * the matches, and on the matches and live screens the schedule too, are loaded for that filter
 * revision and the account that asked; a load finds the revision or account changed and drops
 * itself (the same targeted loads that loadMatches and SchedulePageLoad take a revision for).
 */
internal class RouteReloadTask(
    private val repository: AuthRepository,
    private val userId: String?,
    private val revision: Long,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val accountId = userId ?: return
        repository.loadMatches(false, false, revision, accountId)
        if (repository.screen in listOf("matches", "live")) {
            SchedulePageLoad(repository, revision, accountId, false, false).invoke(scope)
        }
    }
}
