/*
 * Runs a repeating hint animation: it resets the value to 0 and, if showPressed is set, marks the
 * hint as shown and waits. It then animates to 1 over 900 ms and snaps back, repeating until the
 * coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BlinkLoop(
    private val ctCtrl: FlowRepository,
    private val showPressed: Boolean,
    private val pressedState: MutableState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ctCtrl.snapTo(0f)
        if (!showPressed) return

        // Waits longer when the hint was already shown before.
        val initialDelay = if (pressedState.value == true) 7_000L else 1_200L
        // Marked before the delay, so a cancellation during the wait still counts as shown.
        pressedState.value = true
        delay(initialDelay)

        while (true) {
            ctCtrl.animateTo(1f, tween(900))
            ctCtrl.snapTo(0f)
            // 1,220 × 5 gives a 6,100 ms pause between cycles.
            delay(1_220L * 5L)
        }
    }
}
