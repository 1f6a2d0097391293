// Stand-in for Compose material's RippleNode: the modifier node that shows a ripple for each press
// and a state layer for hover, focus and drag. The stand-in draws no node by hand, so a ripple has
// nothing to draw; presses that come before the node has a size wait in pendingPresses.
package unnamed

import java.util.function.Supplier

class RippleNode(@JvmField val bounded: Boolean, @JvmField val alphaSource: Supplier<RippleAlpha>) : ModifierNode() {
    /** The interaction source, radius (NaN: to the bounds) and colour a ripple() factory makes the node with. */
    @JvmField var interactionSource: Any? = null
    @JvmField var radius = Float.NaN
    @JvmField var color: Any? = null

    /** createRippleModifierNode(interactionSource, bounded, radius, color): with the default ripple alpha. */
    constructor(interactionSource: Any?, bounded: Boolean, radius: Float, color: Any?) : this(bounded, Supplier { RippleAlpha() }) {
        this.interactionSource = interactionSource
        this.radius = radius
        this.color = color
    }

    @JvmField var sized = false
    @JvmField val pendingPresses = ArrayList<PressInteraction>()
    @JvmField var stateLayer: StateLayer? = null

    fun addRipple(press: PressInteraction) {
    }
}
