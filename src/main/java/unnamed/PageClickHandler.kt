package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A promotion page indicator's click: moves the pager to that page, in the composition's scope.
 */
class PageClickHandler(private val scope: CoroutineScope, private val pagerState: PagerState, private val page: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.scrollToPage(page) }
    }
}
