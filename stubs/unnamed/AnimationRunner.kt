// Stand-in for Compose's mouse wheel scroll runner: applyDelta scrolls the state by a delta (kept
// within 0 and its maximum); the stand-in gets no wheel events, so no target update ever arrives: a
// wait for one lasts its time and finds none.
package unnamed

import kotlinx.coroutines.delay

class AnimationRunner {
    fun applyDelta(scrollState: ScrollState, delta: Float) {
        scrollState.value = (scrollState.value + delta).toInt().coerceIn(0, scrollState.maxValue)
    }

    companion object {
        @JvmStatic
        suspend fun awaitFrame(runner: AnimationRunner, animState: ObjectHolder, targetValue: AnimState, owner: Owner,
                displayValue: ObjectHolder, timeoutMillis: Long): Boolean {
            if (timeoutMillis > 0) {
                delay(timeoutMillis)
            }
            return false
        }

        @JvmStatic
        fun hasPendingUpdate(runner: AnimationRunner, animState: ObjectHolder, targetValue: AnimState, owner: Owner): Boolean = false
    }
}
