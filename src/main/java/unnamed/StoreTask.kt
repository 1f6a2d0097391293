package unnamed

/** Kind 20: reads the contest join stored in an account's pending file (run under its lock). */
class StoreTask(private val kind: Int, private val store: MobileCacheHelper) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        20 -> store.readEntry()
        else -> throw IllegalArgumentException("StoreTask kind $kind")
    }
}
