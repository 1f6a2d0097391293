/*
 * One FlowCollector whose emit works by selector, with its four slots cast to match. Selector 0
 * runs each value in a new job after cancelling and joining the previous one. Selector 1 starts or
 * ends a text input session. Any other selector folds interaction events into counters and redraws
 * the indication node when a flag flips.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class ScopeRelay(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val selector: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when (selector) {

            0 -> {
                val holder = first as ObjectHolder
                val scope = second as CoroutineScope
                val collector = third as ScopedFlow
                val source = fourth as FlowCollector<Any?>

                (holder.value as Job?)?.let { job ->
                    job.cancel(CompositionCancellation(0, "Child of the scoped flow was cancelled"))
                    // Joining waits for the old job to finish, so two emission jobs never run at
                    // the same time.
                    job.join()
                }

                // The new job is stored so the next emission can cancel it; only the latest value
                // keeps running.
                holder.value = CoroutineRunner.launch(scope, null, ScopedEmitTask(collector, source, value, null), 1)
            }

            1 -> {
                val enabled = value as Boolean
                val delegate = first as TextFieldState
                val ex = second as TextInputService
                val type = third as TextFieldSelection
                val holder = fourth as ImeOptions

                // A session is opened only while the field is enabled and focused; otherwise any
                // open session is ended.
                if (enabled && delegate.hasFocus) {
                    TextFieldDelegate.startInputSession(
                        ex,
                        delegate,
                        type.value,
                        holder,
                        type.offsetMapping
                    )
                } else {
                    TextFieldDelegate.endInputSession(delegate)
                }
            }

            else -> {
                val signal = value
                val sawReceived = first as Ref.IntRef
                val sawDisplayed = second as Ref.IntRef
                val sawCancel = third as Ref.IntRef
                val state = fourth as DebugIndicationNode

                // Each start adds one and each release, cancel or exit takes one away; two presses
                // then one release leave 1, so received stays true. Other signals change no
                // counter.
                when (signal) {
                    is PressStart -> sawReceived.element++
                    is PressRelease -> sawReceived.element--
                    is PressCancel -> sawReceived.element--
                    is HoverEnter -> sawDisplayed.element++
                    is HoverExit -> sawDisplayed.element--
                    is FocusGain -> sawCancel.element++
                    is FocusLoss -> sawCancel.element--
                }

                val newReceived = sawReceived.element > 0
                val newDisplayed = sawDisplayed.element > 0
                val newCancel = sawCancel.element > 0

                var changed = false
                // Each flag is assigned only when it changes, so invalidateDraw runs at most once
                // per emission and only after a real change.
                if (state.received != newReceived) { state.received = newReceived; changed = true }
                if (state.displayed != newDisplayed) { state.displayed = newDisplayed; changed = true }
                if (state.cancelled != newCancel) { state.cancelled = newCancel; changed = true }

                if (changed) NodeUtils.invalidateDraw(state)
            }
        }
    }
}
