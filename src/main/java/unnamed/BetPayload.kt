package unnamed

/**
 * A live bet as its stored intent describes it (LiveBetCoordinator.parseLiveBet): the operation id
 * it is sent under, the pick (view, market kind and line, outcome name), the stake and the price
 * mode ("higher" or "any"; both false for "strict").
 */
data class BetPayload(
    @JvmField val id: String,
    val viewId: String,
    val marketKind: String,
    val marketLine: String?,
    val selectionName: String,
    val stake: Int,
    val higherPrice: Boolean,
    val anyPrice: Boolean,
)
