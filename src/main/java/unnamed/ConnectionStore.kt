package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * The repository's mobile sync connection: one sync of the signed-in account per call (the poll
 * loop calls it every 30 s), and the count of syncs in flight, which waiters check for zero.
 */
class ConnectionStore(private val repository: AuthRepository) {
    @JvmField
    val activeCount = AtomicInteger()

    /** The player card's predictions list, whose pages the poll loop's prediction load fetches. */
    @JvmField
    val playerCard = PlayerCardStore(AccountUpdater(repository))

    // Bumped by reset, so a sync that started before it is not applied.
    @Volatile
    private var generation = 0L

    /**
     * POSTs /mobile/v2/sync for the signed-in account and applies the answer; does nothing without
     * a session. A failure other than a stale answer goes to the repository's error handling, so a
     * poll loop keeps going.
     */
    suspend fun sync() {
        val accountId = repository.sessionStore.getSession()?.userId ?: return
        val started = generation
        activeCount.incrementAndGet()
        try {
            val payload = repository.syncMobile(accountId)
            if (started == generation) {
                repository.applyResponse(accountId, payload, false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A stale answer is dropped silently, as the repository's other loads drop it.
            if (e.message != "STALE_MOBILE_RESPONSE") {
                repository.handleError(e)
            }
        } finally {
            activeCount.decrementAndGet()
        }
    }

    /** Drops the results of the syncs in flight, as when the account changes. */
    fun reset() {
        generation++
    }

    /** The connection's state at one moment: the count of syncs in flight (guess). */
    class Snapshot(@JvmField val state: Int)

    fun snapshot(): Snapshot = Snapshot(activeCount.get())
}
