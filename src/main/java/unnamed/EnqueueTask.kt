package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The avatar screen's retry (kind 0): hands the cache's pending photo change to its sync again,
 * which sends it unless one is already being sent. ownerId is the account the editor shows.
 */
class EnqueueTask(
    private val cache: AvatarCache,
    private val ownerId: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cache.sync()
    }
}
