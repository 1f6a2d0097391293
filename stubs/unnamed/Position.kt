// Stand-in for Compose's Offset: x and y as two floats packed in one long (x in the high 32 bits,
// y in the low); 0x7fc000007fc00000 (both NaN) is Offset.Unspecified.
package unnamed

class Position(@JvmField val packed: Long) {
    val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    val y: Float get() = Float.fromBits((packed and 0xffffffffL).toInt())

    /** This position moved by [by], as Offset.plus. */
    fun shift(by: Position): Position =
        Position(((x + by.x).toRawBits().toLong() shl 32) or ((y + by.y).toRawBits().toLong() and 0xffffffffL))
}
