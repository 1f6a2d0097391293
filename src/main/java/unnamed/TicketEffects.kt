package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * showMatchesList's effect keyed by the current ticket's name. Nothing fills a current ticket yet
 * and no work is given for it: the ticket is kept (guess).
 */
class ChallengeCallback(private val ticket: ServerMarketTerms?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/**
 * showMatchesList's effect keyed by the focus target's id, with the ticket and the list state. Nothing
 * provides a focus target yet and no work is given for it: the three are kept (guess).
 */
class MatchesContentCache(
    private val target: FocusTarget?, private val ticket: ServerMarketTerms?, private val listState: LazyListState,
    completion: Continuation<*>?, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
