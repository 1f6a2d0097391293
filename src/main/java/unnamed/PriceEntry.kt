package unnamed

/** One outcome's price in a live market, kept as the server's decimal text (e.g. "1.85"). */
data class PriceEntry(
    @JvmField val outcome: String,
    @JvmField val price: String,
)
