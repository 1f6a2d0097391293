package unnamed

/**
 * A marker value that no emitted value can be, shown by its name (kotlinx's internal Symbol).
 */
class NamedSymbol(@JvmField val kind: Int, @JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
