package unnamed

/**
 * Where the matches list was left for one filter combination, as saved in the filter state's
 * "positions": the key of the anchor item (null for none), the first visible index and its offset.
 */
data class ScrollPosition(
    @JvmField val anchor: String?,
    @JvmField val index: Int,
    @JvmField val offset: Int,
)
