package unnamed

/** One page of a paged API list: its items and the cursor of the next page, null on the last. */
data class ResultPage<out T>(val items: List<T>, val nextCursor: String?)
