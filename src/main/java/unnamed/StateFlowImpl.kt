package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Boxes null as NULL, so a stored state is never null. Collectors need that, because they use null
 * to mean nothing has been emitted yet.
 */
public class StateFlowImpl(initialState: Any?) : AbstractSharedFlow<StateSlot>(), MutableStateFlow<Any?>, CancellableFlow, FusibleFlow {
    private val _state = AtomicReference<Any?>(initialState)
    private var sequence = 0 // serializes updates, value update is in process when sequence is odd

    public override var value: Any?
        get() = NULL.unbox(_state.get())
        set(value) { updateState(null, value ?: NULL) }

    public override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        // Null is boxed here, so a null expect is still compared. Only a null expectedState passed
        // straight to updateState skips the comparison.
        return updateState(expect ?: NULL, update ?: NULL)
    }

    override val replayCache: List<Any?> get() = listOf(value)

    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    private fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateSlot?>?
        synchronized(this) {
            val oldState = _state.get()
            // A null expectedState means a plain set with no comparison.
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.set(newState)
            curSequence = sequence
            if (curSequence and 1 == 1) { // update is in progress
                // Adding 2 keeps the sequence odd, so the thread already firing sees the change
                // and fires again. This caller returns without touching slots.
                sequence = curSequence + 2
                return true
            }
            curSequence++ // make it odd
            sequence = curSequence
            // Collectors must be read under the lock. Slots added after this point are picked up
            // on the next loop pass.
            curSlots = slots // read current reference to collectors under lock
        }
        /*
            Fire value updates outside of the lock.
            Loop until we're done firing all the changes, so concurrent updates are fired one after another.
         */
        while (true) {
            /* Benign race on element read from array */
            curSlots?.forEach {
                it?.makePending()
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override fun createSlot() = StateSlot()
    override fun createSlotArray(): Array<StateSlot?> = arrayOfNulls(2)
    override suspend fun emit(value: Any?) {
        this@StateFlowImpl.value = value
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow {
        // These buffer settings keep the current behaviour, so no operator is added
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
                (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return this
        }
        return ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // The slot is held for the whole collection and returned in finally, even on cancellation
        // or a collector exception.
        val slot = allocateSlot()
        try {
            // Without a Job in the context, the cancellation check is skipped.
            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Use the most recent state here
                val newState = _state.get()
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }
                // Await the next emit
                if (!slot.takePending()) { // fast path -- don't suspend
                    // The wait only happens when no update was flagged since the last check.
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            freeSlot(slot)
        }
    }
}
