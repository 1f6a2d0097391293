// Stand-in for Jetpack Compose's AwaitPointerEventScope (a pointerInput node's handler coroutine) and
// PointerEvent: the owner node's current event, the view configuration, and a suspension until the
// owner hands on the next event; with foundation's awaitFirstDown and awaitTouchSlopOrCancellation over
// PointerChange2 changes. The stand-in's pointerInput runs no handler, so no
// event is sent to an owner.
package unnamed

import kotlin.math.sqrt
import kotlinx.coroutines.channels.Channel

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
