package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MatchOddsUtils.MarketsSection's effect on its market tabs (run again when the tab list changes):
 * the shown tabs take the new list, and the pager moves to the selected market's tab, or, when that
 * market is no longer among the tabs (btts is hidden once both teams have scored), the first tab
 * becomes the selected one.
 */
class ComputeBuilder(
    private val sport: String,
    private val tabs: List<*>,
    private val pager: PagerState,
    private val selected: MutableState,
    private val shownTabs: MutableState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        shownTabs.value = tabs
        val index = tabs.indexOf(selected.value)
        if (index >= 0) {
            pager.scrollToPage(index)
        } else if (tabs.isNotEmpty()) {
            selected.value = tabs[0]
            pager.scrollToPage(0)
        }
    }
}
