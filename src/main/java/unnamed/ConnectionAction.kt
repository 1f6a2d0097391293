package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MatchOddsUtils.MarketsSection's effect on the feature flag: when the flag is off, the all-outcomes
 * sheet is closed. A stored coupon selection is kept (the section ignores it while the flag is off).
 */
class ConnectionAction(
    private val enabled: Boolean,
    private val sheetOpen: MutableState,
    private val selection: MutableState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            sheetOpen.value = false
        }
    }
}
