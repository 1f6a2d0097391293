package unnamed

/** The server's answer to a bet that still needs confirmation: the bet it is about. */
data class BetResponse(@JvmField val payload: BetPayload)
