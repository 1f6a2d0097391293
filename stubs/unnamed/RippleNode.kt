// Stand-in for Compose material's RippleNode: the modifier node that shows a ripple for each press
// and a state layer for hover, focus and drag. The stand-in draws no node by hand, so a ripple has
// nothing to draw; presses that come before the node has a size wait in pendingPresses.
package unnamed

import java.util.function.Supplier

class RippleNode(@JvmField val bounded: Boolean, @JvmField val alphaSource: Supplier<RippleAlpha>) : ModifierNode() {
    @JvmField var sized = false
    @JvmField val pendingPresses = ArrayList<PressInteraction>()
    @JvmField var stateLayer: StateLayer? = null

    fun addRipple(press: PressInteraction) {
    }
}
