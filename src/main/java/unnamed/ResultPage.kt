package unnamed

/** One page of a section list (bets, ledger, notifications) and the cursor of the next one. */
data class ResultPage(@JvmField val items: List<Any?>, @JvmField val nextCursor: String?)
