package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs

internal class SourceCollector(
    private val source: ValueSource,
    private val controller: ContinuationDelegate,
) : Collector {
    override suspend fun collectValue(js: Easing, f: Float): Float =
        source.collect(js, f) { next ->
            controller.update(js, next)
        }.also {
            // A nonzero level under 0.001 counts as settled: scrolling stops and the level resets
            // to zero.
            if (controller.level() != 0f && abs(controller.level()) < 0.001.toDouble()) {
                val currentRegion = controller.index()
                if (controller.flag.isReady()) {
                    controller.scope.value.job.launch { controller.stopScroll() }
                }
                controller.reset(currentRegion, 0f, false)
            } else {
                controller.level()
            }
        }
}
