package unnamed

/**
 * The predictions section of a player card: the card's header, the predictions of the pages loaded
 * so far, the cursor of the next page (null after the last), the card version the pages are pinned
 * to and the number of predictions the server counts as visible.
 */
data class Section(
    val header: PlayerHeader?,
    val predictions: List<PlayerPrediction>,
    val nextCursor: String?,
    val version: String,
    val visibleTotal: Int,
)
