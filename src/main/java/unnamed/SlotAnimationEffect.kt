package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reward dialog's effect: with animate set, the reward's progress runs from where it stands to 1
 * (the dialog starts it at 0); otherwise it is put at 1 at once.
 */
class SlotAnimationEffect(
    private val animate: Boolean,
    private val progress: FlowRepository,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (animate) {
            progress.animateTo(1.0f, tween(durationMillis = 600))
        } else {
            progress.snapTo(1.0f)
        }
    }
}
