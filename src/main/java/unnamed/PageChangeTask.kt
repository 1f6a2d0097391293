package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MatchOddsUtils.MarketsSection's effect keyed on the pager's page and the feature flag (kind 1).
 * The first commit keeps no body for it and the tab selection is SuspendTaskRunner's (kind 15), so
 * a run changes nothing.
 */
class PageChangeTask(
    private val kind: Int,
    completion: Continuation<*>?,
    private val pager: PagerStateImpl,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
