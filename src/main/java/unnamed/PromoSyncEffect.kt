package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The contest promotion pager's auto-advance (renderContestPromo): while the screen is resumed, no
 * promotion dialog is open, the pager is neither dragged nor a card pressed and touch exploration is
 * off, the pager moves on one page every five seconds, from the last page back to the first. A change
 * of any of these restarts the effect. Guess: the five seconds.
 */
class PromoSyncEffect(
    private val lifecycleState: StateFlow<Lifecycle.State>,
    private val dialog: MutableState,
    private val dragged: MutableState,
    private val pressed: MutableState,
    private val touchExploration: MutableState,
    private val pager: PagerState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (dialog.value != null || dragged.value == true || pressed.value == true || touchExploration.value == true) return
        lifecycleState.collectLatest { state ->
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                while (true) {
                    delay(5_000L)
                    val count = pager.pageCount
                    if (count > 0) pager.scrollToPage((pager.currentPage + 1) % count)
                }
            }
        }
    }
}
