/*
 * Subscribes the store to key after a sync; any mode other than 0 first runs store.prepare on the
 * IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncSubscriptionJob(
    val store: SubscriptionStore,
    val key: String,
    val mode: Int
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                store.sync()
                store.subscribe(setOf(key))
            }
            else -> {
                withContext(Dispatchers.IO) { store.prepare(true, null) }
                store.sync()
                store.subscribe(setOf(key))
            }
        }
    }
}
