package unnamed

import android.os.SystemClock
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Suspend blocks for the chat:
 * - index 0: reports [messageId] as seen to the backend and clears the unread count.
 * - index 1: pushes the tracked ids to the sync client whenever they change or a minute has passed.
 */
internal class ChatSeenSyncCoroutine private constructor(
    private val index: Int,
    private val owner: Any,
    private val messageId: Long,
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: ChatStore, messageId: Long) : this(0, owner, messageId)

    constructor(owner: ChatSyncSource) : this(1, owner, 0L)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            1 -> {
                val source = owner as ChatSyncSource
                // The sync client task finishes on IO before polling starts.
                withContext(Dispatchers.IO) { source.cache.loadLocal() }
                var previous: Set<*> = emptySet<Any?>()
                var lastSyncAt = 0L
                while (true) {
                    val current = setOf(source.cache.ownerId) + source.subscriptions.keys.toSet()
                    // elapsedRealtime is monotonic, so wall-clock changes don't affect the
                    // one-minute timer.
                    val now = SystemClock.elapsedRealtime()
                    // lastSyncAt starts at 0, so the first pass syncs even for an empty set once
                    // the device has been up over a minute.
                    if (current != previous || now - lastSyncAt > 60000L) {
                        source.cache.prune(current)
                        previous = current
                        lastSyncAt = now
                    }
                    // The loop ends only through cancellation.
                    delay(350L)
                }
            }

            else -> {
                val store = owner as ChatStore
                store.mutex.withLock {
                    try {
                        val body = JSONObject().put("message_id", messageId.toString())
                        store.fetchAccount("/chat/seen", "POST", body)
                        // The unread count is cleared only if the POST returns without throwing.
                        store.stateFlow.update { it.copy(unread = 0) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Marking a message as seen is best effort.
                    }
                }
            }
        }
    }
}
