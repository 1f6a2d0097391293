// Stand-in for Jetpack Compose's AwaitPointerEventScope (a pointerInput node's handler coroutine) and
// PointerEvent: the owner node's current event, the view configuration, and a suspension until the
// owner hands on the next event; with foundation's awaitFirstDown, awaitTouchSlopOrCancellation and
// detectTransformGestures over PointerChange2 changes, and the pointer-input node that hands its view's
// touch events on (PointerInputNode).
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class PointerEvent(@JvmField val changes: List<PointerChange2>)

/** The pointerInput node's side: the event being handed on, and the events still to come. */
class PointerOwner {
    @JvmField
    var currentEvent = PointerEvent(emptyList())

    @JvmField
    val events = Channel<PointerEvent>(Channel.UNLIMITED)
}

class PointerScope(@JvmField val owner: PointerOwner, private val viewConfiguration: ViewConfig, density: Density) : Density by density {
    fun configuration(): ViewConfig = viewConfiguration

    suspend fun awaitPointerEvent(): PointerEvent = owner.events.receive().also { owner.currentEvent = it }
}

/** Waits for an event in which every change is an unconsumed press, and returns its first change. */
suspend fun awaitFirstDown(scope: PointerScope): PointerChange2 {
    while (true) {
        val changes = scope.awaitPointerEvent().changes
        if (changes.all { !it.isConsumed && !it.previousPressed && it.pressed }) return changes[0]
    }
}

/**
 * Follows the pointer (or, when it lifts, another pointer still down) until it has moved the touch slop
 * from where it was; then calls onSlop with the change and the movement past the slop (a boxed Offset),
 * and returns the change if onSlop consumed it (otherwise counts again from there). Null when every
 * pointer is up or another handler consumed the change.
 */
suspend fun awaitTouchSlopOrCancellation(scope: PointerScope, pointerId: Long, onSlop: Function2<Any?, Any?, Any?>): PointerChange2? {
    if (scope.owner.currentEvent.changes.any { it.id == pointerId && !it.pressed }) return null
    val slop = scope.toPx(scope.configuration().touchSlop)
    var pointer = pointerId
    var total = 0L
    while (true) {
        val event = scope.awaitPointerEvent()
        val change = event.changes.firstOrNull { it.id == pointer } ?: return null
        if (change.isConsumed) return null
        if (change.previousPressed && !change.pressed) {
            pointer = (event.changes.firstOrNull { it.pressed } ?: return null).id
            continue
        }
        total = LongValue.plus(total, LongValue.minus(change.position, change.previousPosition))
        val x = LongValue.x(total)
        val y = LongValue.y(total)
        val distance = sqrt(x * x + y * y)
        if (distance < slop) continue
        onSlop.invoke(change, LongValue(LongValue.minus(total, LongValue.times(slop / distance, total))))
        if (change.isConsumed) return change
        total = 0L
    }
}

enum class GestureResult { Drag, Up, Cancel }

/**
 * Compose's pointer-input node on its view (AndroidComposeView's touch handling): while the view is attached,
 * the handler runs on the main looper, and each of the view's MotionEvents, made into changes by Compose's
 * PointerInputChangeEventProducer (MultiTypeHolder 23), is handed to it as it comes. The view's own
 * coordinates stand for the screen's.
 */
class PointerInputNode(private val view: View, private val handler: PointerInputEventHandler) : PointerInputScope,
    Density by Density.of(view.context), View.OnTouchListener, View.OnAttachStateChangeListener {
    private val owner = PointerOwner()
    private val events = PointerScope(owner, ViewConfig(48f), this)
    private val producer = MultiTypeHolder(23, 0.toByte())
    private var job: Job? = null

    init {
        view.setOnTouchListener(this)
        view.addOnAttachStateChangeListener(this)
    }

    override fun getSize(): Long = view.width.toLong() shl 32 or view.height.toLong()

    override fun getPointerScope(): PointerScope = events

    override fun onViewAttachedToWindow(v: View) {
        job = CoroutineScope(Dispatchers.Main.immediate).launch { handler.invoke(this@PointerInputNode) }
    }

    override fun onViewDetachedFromWindow(v: View) {
        job?.cancel()
    }

    /** The view's touch, taken while the handler runs: each pointer's position, and whether it is down. */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (job?.isActive != true) return false
        val pointers = ArrayList<PointerData>()
        for (i in 0 until event.pointerCount) {
            val position = LongValue.of(event.getX(i), event.getY(i))
            val down = when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> false
                MotionEvent.ACTION_POINTER_UP -> i != event.actionIndex
                else -> true
            }
            pointers.add(PointerData(event.getPointerId(i).toLong(), event.eventTime, position, position, down,
                event.getPressure(i), 1, false, emptyList(), 0L, position, event.buttonState))
        }
        val changes = producer.produce(PointerEventBatch(0, pointers, null)) { it }.pointers as LongKeyedArray
        owner.events.trySend(PointerEvent(List(changes.size) { changes.values[it] as PointerChange2 }))
        return true
    }
}

/**
 * Compose foundation's detectTransformGestures: in each gesture (a first press until every pointer is up),
 * once its pointers have moved or spread past the touch slop, each event's step goes to onGesture: the
 * centroid of the pointers held through the event, its move (pan, boxed Offsets), how much their spread
 * grew (zoom) and how far they turned around it (rotation, degrees).
 */
suspend fun detectTransformGestures(scope: PointerInputScope, onGesture: Function4<Any?, Any?, Any?, Any?, Any?>) {
    val events = scope.pointerScope
    val slop = events.toPx(events.configuration().touchSlop)
    while (true) {
        awaitFirstDown(events)
        var motion = 0f
        do {
            val changes = events.awaitPointerEvent().changes
            // A pointer pressed or lifted in this event moves nothing.
            val held = changes.filter { it.previousPressed && it.pressed }
            if (held.isEmpty()) continue
            val before = centroid(held) { it.previousPosition }
            val after = centroid(held) { it.position }
            val pan = LongValue.minus(after, before)
            val spread = spread(held, before) { it.previousPosition }
            val zoom = if (spread == 0f) 1f else spread(held, after) { it.position } / spread
            if (motion <= slop) {
                motion += hypot(LongValue.x(pan), LongValue.y(pan)) + abs(zoom - 1f) * spread
                if (motion <= slop) continue
            }
            val rotation = if (held.size < 2) 0f else
                (angle(held[0].position, held[1].position) - angle(held[0].previousPosition, held[1].previousPosition) + 540f) % 360f - 180f
            onGesture.invoke(LongValue(after), LongValue(pan), zoom, rotation)
        } while (changes.any { it.pressed })
    }
}

private fun centroid(held: List<PointerChange2>, at: (PointerChange2) -> Long): Long =
    LongValue.of(held.map { LongValue.x(at(it)) }.average().toFloat(), held.map { LongValue.y(at(it)) }.average().toFloat())

/** The pointers' mean distance from the centre (0 for one pointer). */
private fun spread(held: List<PointerChange2>, centre: Long, at: (PointerChange2) -> Long): Float =
    held.map { LongValue.minus(at(it), centre).let { d -> hypot(LongValue.x(d), LongValue.y(d)) } }.average().toFloat()

private fun angle(from: Long, to: Long): Float =
    Math.toDegrees(atan2(LongValue.y(to) - LongValue.y(from), LongValue.x(to) - LongValue.x(from)).toDouble()).toFloat()
