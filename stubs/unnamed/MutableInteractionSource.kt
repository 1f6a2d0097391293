// Stand-in for Compose foundation's MutableInteractionSource: a hot stream of the Interactions
// (press, drag, focus, hover) that a component emits and that effects collect.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class MutableInteractionSource {
    @JvmField
    val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    suspend fun emit(interaction: Interaction) {
        interactions.emit(interaction)
    }

    fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)

    /** emit for a coroutine body that hands its own continuation (ActionDispatcher): COROUTINE_SUSPENDED or Unit. */
    @JvmName("emitWith")
    fun emit(interaction: Interaction, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { interactions.emit(interaction) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
