// Stand-in for Compose material's StateLayer: the hover/focus/drag overlay of a ripple, with the
// interactions that are active, the one shown, and its animated alpha.
package unnamed

class StateLayer {
    @JvmField var bounded = false
    @JvmField var alphaSource: Any? = null
    @JvmField var animatedAlpha: FlowRepository? = null
    @JvmField var interactions: Any? = null
    @JvmField var current: Any? = null
}
