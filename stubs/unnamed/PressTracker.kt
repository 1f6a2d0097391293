// Stand-in for the state of Compose foundation's press-shifting interaction source: the offset that
// press positions are moved by, and each press seen so far keyed to its moved copy.
package unnamed

class PressTracker(@JvmField val origin: Position) {
    @JvmField val presses = HashMap<PressStart, PressStart>()
}
