// Stand-in for Compose foundation's DragGestureNode: the node's queue of drag events (DragStarted,
// DragDelta, DragStopped, DragCancelled as SyncStart, SyncUpdate, SyncStop, SyncCancel) that
// ConnectionSyncJob takes off one by one, the drag interactions it emits on start, stop and cancel,
// and the hooks a draggable node fills in: process (drag), onSeek (onDragStarted), onChange
// (onDragStopped) and hasPendingWork (startDragImmediately).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

abstract class TrackBase(
    @JvmField var canDrag: Function1<Any?, Any?>?,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: MutableInteractionSource?,
    @JvmField var orientation: Orientation?,
) : DelegatingNode() {
    @JvmField
    var events: EventQueue? = null
    private var dragStart: DragStart? = null

    abstract fun process(forEachDelta: ConnectionSyncJob, completion: ConnectionSyncJob): Any?

    abstract fun onSeek(startPosition: Long)

    abstract fun onChange(velocity: Velocity2)

    abstract fun hasPendingWork(): Boolean

    fun handleStart(event: SyncStart, completion: Continuation<Any?>): Any? {
        dragStart?.let { interactionSource?.tryEmit(DragCancel(it)) }
        val start = DragStart()
        interactionSource?.tryEmit(start)
        dragStart = start
        onSeek(event.position)
        return Unit
    }

    fun handleStop(event: SyncStop, completion: Continuation<Any?>): Any? {
        dragStart?.let { interactionSource?.tryEmit(DragStop(it)) }
        dragStart = null
        onChange(event.velocity)
        return Unit
    }

    fun handleCancel(completion: Continuation<Any?>): Any? {
        dragStart?.let { interactionSource?.tryEmit(DragCancel(it)) }
        dragStart = null
        onChange(Velocity2(0L))
        return Unit
    }

    fun runUpdates(forEachDelta: ConnectionSyncJob, completion: ConnectionSyncJob): Any? = process(forEachDelta, completion)
}

/** The node's event channel; receive returns the next event or the suspended marker. */
class EventQueue {
    @JvmField
    val channel = Channel<DragEvent>(Channel.UNLIMITED)

    fun receive(completion: Continuation<Any?>): Any? = suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(completion)
}

sealed class DragEvent

class SyncStart(@JvmField val position: Long) : DragEvent()

class SyncUpdate(@JvmField val delta: Long) : DragEvent()

class SyncStop(@JvmField val velocity: Velocity2) : DragEvent()

class SyncCancel : DragEvent()
