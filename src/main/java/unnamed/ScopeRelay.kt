package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopeRelay(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val selector: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        // The selector decides how the four slots are cast; a wrong selector for the given slots
        // throws ClassCastException.
        when (selector) {

            0 -> {
                val holder = first as ObjectHolder
                val scope = second as CoroutineScope
                val collector = third as ScopedFlow
                val source = fourth as FlowCollector<Any?>

                (holder.value as WorkJob?)?.let { job ->
                    job.cancel(FlowCancellation(0, "Child of the scoped flow was cancelled"))
                    // Waits for the previous child to stop, so at most one emission task runs and
                    // the newest value wins.
                    job.join()
                }

                // Kept so the next value can cancel this job.
                holder.value = CoroutineRunner.launch(scope, null, ScopedEmitTask(collector, source, value, null), 1)
            }

            1 -> {
                val enabled = value as Boolean
                val delegate = first as Track
                val ex = second as Worker
                val type = third as InputFieldState
                val holder = fourth as Placement

                // Shown only when enabled and attached; any other case hides it.
                if (enabled && delegate.isAttached()) {
                    FlowCollector2.show(
                        ex,
                        delegate,
                        type.layout(),
                        holder,
                        type.offset
                    )
                } else {
                    FlowCollector2.hide(delegate)
                }
            }

            else -> {
                val signal = value
                val sawReceived = first as IntCounter
                val sawDisplayed = second as IntCounter
                val sawCancel = third as IntCounter
                val state = fourth as TimerState

                // Each counter is raised and lowered in pairs; a flag is true while its counter is
                // above zero, so overlapping signals keep it set.
                when (signal) {
                    is TimestampValue -> sawReceived.updates++
                    is ReleaseSignal -> sawReceived.updates--
                    is DelegatingSink -> sawReceived.updates--
                    is FlowFour -> sawDisplayed.updates++
                    is FlowFive -> sawDisplayed.updates--
                    is FlowSix -> sawCancel.updates++
                    is FlowSeven -> sawCancel.updates--
                }

                val newReceived = sawReceived.updates > 0
                val newDisplayed = sawDisplayed.updates > 0
                val newCancel = sawCancel.updates > 0

                // Invalidates only when a flag actually flips.
                var changed = false
                if (state.received != newReceived) { state.received = newReceived; changed = true }
                if (state.displayed != newDisplayed) { state.displayed = newDisplayed; changed = true }
                if (state.cancelled != newCancel) { state.cancelled = newCancel; changed = true }

                if (changed) NodeUtils.invalidate(state)
            }
        }
    }
}
