package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CardPoller(
    private val card: BonusTransfer?,
    private val animationsEnabled: Boolean,
    private val isVisible: Boolean,
    private val isFirstAppearance: Boolean,
    private val progress: FlowRepository,
    private val isReady: State,
    private val onFinished: State,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (card == null) {
            return
        }

        // The animation is skipped here, but the progress is still set to its end value and
        // onFinished still runs, so callers see completion either way.
        if (!animationsEnabled || !isVisible || !isFirstAppearance) {
            progress.snapTo(1.0f)
            (onFinished.value as () -> Unit)()
            return
        }

        // Suspends until the bank's position is known (isReady leaves zero), and returns at once if
        // it already is.
        snapshotFlow { (isReady.value as LongValue).value }.first { it != 0L }

        // Let two frames pass before the animation starts.
        repeat(2) {
            withFrameNanos { }
        }

        progress.animateTo(1.0f, tween(durationMillis = 1300))
        (onFinished.value as () -> Unit)()
    }
}
