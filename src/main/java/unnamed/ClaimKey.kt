package unnamed

/** The live pick a bet is placed on: the event, its market and the chosen selection (LiveCouponUi resolves it, LiveBetCoordinator.placeBet sends it). */
data class ClaimKey(
    @JvmField val event: EventInput,
    @JvmField val market: MarketInput,
    @JvmField val selection: SelectionInput,
)
