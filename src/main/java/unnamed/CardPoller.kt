package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.flow.first

private class CardPoller(
    private val card: CardItem?,
    private val animationsEnabled: Boolean,
    private val isVisible: Boolean,
    private val isFirstAppearance: Boolean,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val isReady: State<Boolean>,
    private val onFinished: State<() -> Unit>,
) {
    suspend fun run() {
        if (card == null) {
            return
        }

        // The animation is skipped here, but the progress is still set to its end value and
        // onFinished still runs, so callers see completion either way.
        if (!animationsEnabled || !isVisible || !isFirstAppearance) {
            progress.snapTo(1.0f)
            onFinished.value()
            return
        }

        // Suspends until isReady becomes true, and returns at once if it already is.
        snapshotFlow { isReady.value }.first { it }

        // Let two frames pass before the animation starts.
        repeat(2) {
            withFrameNanos { }
        }

        progress.animateTo(1.0f, tween(durationMillis = 1300, easing = rn0.b))
        onFinished.value()
    }
}
