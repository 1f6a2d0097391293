package unnamed

/**
 * One live market of a match in the quotes view: its kind (winner, total, asian_handicap ...), the
 * line for line kinds (null otherwise), the prices in the fixed outcome order, when the source
 * quoted it (epoch ms), and whether it is fresh (only while available) and available.
 */
data class Market(
    @JvmField val kind: String,
    @JvmField val line: String?,
    @JvmField val prices: List<PriceEntry>,
    @JvmField val sourceAt: Long,
    @JvmField val fresh: Boolean,
    @JvmField val available: Boolean,
)
