package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The daily bonus card's effect on its first composition (BonusCard, keyed on Unit), by kind: 1
 * records a bonus_view, beside the bonus_result_view of a claimed reward. Guess: the event's name;
 * the effect captures nothing else it could act on.
 */
class BonusScreenEffect(arity: Int, completion: Continuation<Any?>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TelemetryManager.recordEventWithDefaults("bonus_view")
    }
}
