/*
 * Wraps a targeted fling so each scroll step passes through the pager controller. Afterwards it
 * snaps the pager to its current page when only a tiny nonzero offset remains, and returns the
 * value source gives unchanged.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs

internal class SourceCollector(
    private val source: TargetedFlingBehavior,
    private val controller: PagerState,
) : FlingBehavior {
    override suspend fun performFling(js: ScrollConsumer, f: Float): Float =
        source.performFling(js, f) { next ->
            controller.update(js, next)
        }.also {
            // An offset of 0.0004 is reset to the current page at zero; 0.002 is left as it is.
            if (controller.currentPageOffsetFraction != 0f && abs(controller.currentPageOffsetFraction).toDouble() < 0.001.toDouble()) {
                val currentRegion = controller.currentPage
                if (controller.isScrollInProgress) {
                    controller.layoutInfo().coroutineScope.launch { controller.stopScroll() }
                }
                controller.reset(currentRegion, 0f, false)
            } else {
                controller.currentPageOffsetFraction
            }
        }
}
