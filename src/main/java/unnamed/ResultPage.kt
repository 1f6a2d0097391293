package unnamed

/** One page of a paged API list (bets, ledger, notifications): its items and the cursor of the next page, null on the last. */
data class ResultPage<out T>(@JvmField val items: List<T>, @JvmField val nextCursor: String?)
