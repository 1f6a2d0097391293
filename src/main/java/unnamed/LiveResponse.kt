package unnamed

/**
 * The live contest as LiveEventParser.parseLiveEvents reads it: the owner, the server's time, the
 * contest days, the live events, the operations still pending on the server, whether the "any
 * price" consent is offered and whether the simple consent rules (contract 5 on) apply.
 */
data class LiveResponse(
    @JvmField val ownerId: String,
    @JvmField val serverTime: Long,
    @JvmField val days: List<DayEntry>,
    @JvmField val events: List<EventInput>,
    @JvmField val pendingOperations: List<String>,
    @JvmField val anyPriceAllowed: Boolean,
    @JvmField val simpleConsent: Boolean,
)
