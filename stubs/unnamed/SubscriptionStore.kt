// Stand-in for the library's subscription store that SyncSubscriptionJob drives: prepare (on the IO
// dispatcher), sync, then subscribe to a set of keys.
package unnamed

interface SubscriptionStore {
    fun prepare(force: Boolean, reason: String?)

    suspend fun sync()

    suspend fun subscribe(keys: Set<String>)
}
