package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The contest promotion pager's keyed effects (renderContestPromo). Kind 0 runs when the promotion
 * dialog's type changes: an opened dialog is recorded as promotion_open with the promotion's name, as
 * the pager records promotion_impression. Kind 1 runs when the pager's drag flag changes: a drag still
 * reported after ten seconds is cleared, so a lost release cannot stop the auto-advance for good.
 * Guesses: the event name and the ten seconds.
 */
class PromoStateEffect(
    private val state: MutableState,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val promotion = state.value as String? ?: return
                TelemetryManager.recordEventWithDefaults("promotion_open", mapOf("promotion" to promotion))
            }
            else -> {
                if (state.value != true) return
                delay(10_000L)
                state.value = false
            }
        }
    }
}
