// Stand-in for kotlinx.coroutines' shared-flow internals that StateFlowImpl builds on (internal to the
// served kotlinx): AbstractSharedFlow (the collectors' slots and their count), StateFlowSlot (a
// collector's pending-update mark and its wait), CancellableFlow, FusibleFlow, the NULL symbol and
// ChannelFlowOperatorImpl (a flow collected through a buffer, as fuse asks, on the served buffer/flowOn).
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AbstractSharedFlow<S : Any> {
    protected var slots: Array<S?>? = null
        private set
    private var nCollectors = 0
    private val _subscriptionCount = MutableStateFlow(0)

    val subscriptionCount: StateFlow<Int> get() = _subscriptionCount

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S {
        val slot = createSlot()
        synchronized(this) {
            var array = slots ?: createSlotArray().also { slots = it }
            var index = array.indexOfFirst { it == null }
            if (index < 0) {
                index = array.size
                array = array.copyOf(array.size * 2)
                slots = array
            }
            array[index] = slot
            nCollectors++
            _subscriptionCount.value = nCollectors
        }
        return slot
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            val array = slots ?: return
            val index = array.indexOfFirst { it === slot }
            if (index >= 0) {
                array[index] = null
                nCollectors--
                _subscriptionCount.value = nCollectors
            }
        }
    }
}

/** A collector's slot: NONE, PENDING (an update came) or the collector's continuation while it waits. */
class StateSlot {
    private val state = AtomicReference<Any?>(NONE)

    fun makePending() {
        while (true) {
            val current = state.get()
            when {
                current === PENDING -> return
                current === NONE -> if (state.compareAndSet(current, PENDING)) return
                else -> if (state.compareAndSet(current, NONE)) {
                    @Suppress("UNCHECKED_CAST")
                    (current as CancellableContinuation<Unit>).resume(Unit)
                    return
                }
            }
        }
    }

    fun takePending(): Boolean = state.getAndSet(NONE) === PENDING

    suspend fun awaitPending(): Unit = suspendCancellableCoroutine { cont ->
        if (!state.compareAndSet(NONE, cont)) {
            state.set(NONE)
            cont.resume(Unit)
        }
    }

    private companion object {
        val NONE = Any()
        val PENDING = Any()
    }
}

interface CancellableFlow

interface FusibleFlow {
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow
}

/** The NULL symbol: what a flow keeps in place of a null value. */
object NULL {
    fun unbox(value: Any?): Any? = if (value === this) null else value
}

class ChannelFlowOperatorImpl(
    private val flow: Flow<Any?>,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: BufferOverflow,
) : FusibleFlow, Flow<Any?> {
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow =
        ChannelFlowOperatorImpl(flow, context + this.context, capacity, onBufferOverflow)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // -3 is kotlinx's OPTIONAL_CHANNEL: the default buffer.
        flow.buffer(if (capacity == -3) Channel.BUFFERED else capacity, onBufferOverflow).flowOn(context).collect(collector)
    }
}
