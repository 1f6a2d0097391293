/*
 * Branches on kind in emit, with first and second holding whatever that branch casts them to.
 * Branches 0 and 1 end collection early by throwing AbortCollection. The other branches forward,
 * record or animate each value. Branch 2 shares a map in the tracker, so a release or cancel is
 * only rewritten when its press passed through first.
 */
package unnamed

import java.util.ArrayList
import java.util.function.Supplier
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The kind must match the objects passed as first and second, because each branch casts them
 * unchecked and a mismatch throws ClassCastException on the first emission.
 */
class InteractionCollector(val kind: Int, val first: Any?, val second: Any?) : FlowCollector<Any?> {

    /**
     * Kind 2 stores the tracker as first and the downstream collector as second.
     */
    constructor(downstream: FlowCollector<Any?>, tracker: PressTracker) : this(2, tracker, downstream)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Forwards values while the predicate holds, then stops the collection.
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception propagates out of emit, so no later value reaches this
                    // collector or the downstream one.
                    throw AbortCollection(this)
                }
            }
            1 -> {
                // Keeps the first matching value and stops the collection.
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // The match is stored before the throw, so the holder has it once collection
                    // unwinds; if nothing matches, the holder is untouched.
                    throw AbortCollection(this)
                }
            }
            2 -> {
                // Re-emits press events with shifted positions, pairing releases and cancels with their shifted press.
                val tracker = first as PressTracker
                val presses = tracker.presses
                var event = value as Interaction
                if (event is PressStart) {
                    // The map keys the original press to its shifted copy, because later release
                    // and cancel events still refer to the original.
                    val shifted = PressStart(event.position.shift(tracker.origin))
                    presses[event] = shifted
                    event = shifted
                } else if (event is PressRelease) {
                    // Removing finds the shifted press and drops it in one step; a release whose
                    // press was never seen is forwarded unchanged.
                    val start = presses.remove(event.press) as PressStart?
                    if (start != null) event = PressRelease(start)
                } else if (event is PressCancel) {
                    // A second release or cancel for the same press finds nothing and passes on as
                    // is.
                    val start = presses.remove(event.press) as PressStart?
                    if (start != null) event = PressCancel(start)
                }
                (second as FlowCollector<Any?>).emit(event)
            }
            3 -> {
                if (value as Boolean) {
                    val pressed: State = first as MutableState
                    // A true value fires the callback only while the first state is false: true
                    // with pressed false calls it, and true with pressed true skips it.
                    if (!(pressed.value as Boolean)) ((second as MutableState).value as () -> Unit)()
                }
            }
            4 -> {
                val interaction = value as Interaction
                val node = first as RippleNode
                if (interaction is PressInteraction) {
                    // Presses that arrive before the node is sized wait in pendingPresses instead
                    // of becoming ripples.
                    if (node.sized) node.addRipple(interaction) else node.pendingPresses.add(interaction)
                } else {
                    val scope = second as CoroutineScope
                    var layer = node.stateLayer
                    var alpha = 0.0f
                    // The layer is created on the first non-press interaction with alpha 0, and
                    // draw is invalidated so it appears.
                    if (layer == null) {
                        layer = StateLayer()
                        layer.bounded = node.bounded
                        layer.alphaSource = node.alphaSource
                        layer.animatedAlpha = FlowRepository(0.0f)
                        layer.interactions = ArrayList<Any?>()
                        NodeUtils.invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    // Starts are appended and their ends remove the recorded start, so the last
                    // element is the newest interaction still active.
                    if (interaction is HoverEnter) {
                        interactions.add(interaction)
                    } else if (interaction is HoverExit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusGain) {
                        interactions.add(interaction)
                    } else if (interaction is FocusLoss) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragStart) {
                        interactions.add(interaction)
                    } else if (interaction is DragStop) {
                        interactions.remove(interaction.start)
                    } else {
                        // Other interaction types leave current and the alpha animation unchanged.
                        if (interaction !is DragCancel) return
                        interactions.remove(interaction.start)
                    }
                    val latest = interactions.lastOrNull() as Interaction?
                    if ((layer.current as Interaction?) != latest) {
                        if (latest != null) {
                            (layer.alphaSource as Supplier<*>).get()
                            // Targets are hover 0.08, focus 0.1 and drag 0.16, animated over 15
                            // for hover and 45 for focus or drag.
                            val isHover = latest is HoverEnter
                            if (isHover) {
                                alpha = 0.08f
                            } else if (latest is FocusGain) {
                                alpha = 0.1f
                            } else if (latest is DragStart) {
                                alpha = 0.16f
                            }
                            var spec = tween(15, easing = Easings.DEFAULT)
                            if (!isHover) {
                                if (latest is FocusGain) {
                                    spec = tween(45, easing = Easings.DEFAULT)
                                } else if (latest is DragStart) {
                                    spec = tween(45, easing = Easings.DEFAULT)
                                }
                            }
                            scope.launch { layer.animatedAlpha!!.animateTo(alpha, spec) }
                        } else {
                            // With nothing active the layer fades to 0, over 150 if the cleared
                            // interaction was a drag start and 15 otherwise.
                            val previous = layer.current as Interaction?
                            var spec = tween(15, easing = Easings.DEFAULT)
                            if (previous !is HoverEnter && previous !is FocusGain && previous is DragStart) {
                                spec = tween(150, easing = Easings.DEFAULT)
                            }
                            scope.launch { layer.animatedAlpha!!.animateTo(0.0f, spec) }
                        }
                        layer.current = latest
                    }
                }
            }
            5 -> {
                val target = value as Position
                val targetBits = target.packed
                val animation = first as FlowRepository
                // Both positions are specified and their second components differ.
                if (((animation.value() as Position).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (targetBits and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animation.value() as Position).packed and 0xffffffffL).toInt())
                    != Float.fromBits((targetBits and 0xffffffffL).toInt())
                ) {
                    (second as CoroutineScope).launch { animation.animateTo(target, tween()) }
                } else {
                    // Otherwise the value jumps with no animation, for example when the compared
                    // low halves are equal.
                    animation.snapTo(target)
                }
            }
            else -> {
                // Every other interaction is ignored, and each drag start sets the label to the
                // stored string.
                if ((value as Interaction) is DragStart) {
                    val label = second as MutableState
                    label.value = first as String
                }
            }
        }
    }
}
