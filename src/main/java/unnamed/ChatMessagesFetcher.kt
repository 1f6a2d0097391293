/*
 * Refreshes the chat state while holding the store's mutex, so refreshes never overlap. It fetches
 * messages after the stored cursor, merges them and copies the server's counters into stateFlow.
 * It then clears a pending send the server has confirmed and saves the state to disk. Failures are
 * stored as an error code in state instead of being thrown; cancellation is the exception.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

suspend fun ChatStore.refresh(moderated: Boolean) {
    mutex.withLock {
        // Messages are read from disk only until the initial load is done; the network request
        // below runs on every refresh.
        if (!stateFlow.value.initialLoadDone) {
            loadFromDisk()
        }
        // The loading flag is set only for a moderated refresh while no messages are held yet.
        stateFlow.update { it.copy(loading = moderated && it.messages.isEmpty()) }

        try {
            val after = stateFlow.value.cursor
            // With no cursor the first page is requested; with cursor 42 the query becomes
            // after=42, so only newer messages come back.
            val endpoint = if (after == null) {
                "/chat/messages"
            } else {
                "/chat/messages?after=$after"
            }

            val response = api.sendSyncRequest(endpoint, "GET", null, ownerId)
            val messageArray = response.getJSONArray("messages")
            val messages = buildList {
                for (index in 0 until messageArray.length()) {
                    add(ChatMessage.parse(messageArray.getJSONObject(index), false))
                }
            }

            mergeMessages(messages)

            stateFlow.update {
                it.copy(
                    loading = false,
                    error = null,
                    unread = response.getInt("unread"),
                    canModerate = response.getBoolean("can_moderate"),
                    mutedUntil = if (response.isNull("muted_until")) null else response.getString("muted_until"),
                    cursor = response.getString("cursor").toLong(),
                    older = if (after == null) {
                        // has_more is read only from a first-page response; incremental fetches
                        // keep the earlier older value.
                        response.getBoolean("has_more")
                    } else {
                        it.older
                    },
                )
            }

            // Clear the pending send once its message shows up among the fetched messages.
            val owner = stateFlow.value.pending
            if (owner != null && messages.isNotEmpty()) {
                // A fetched message confirms the pending send only if its author is the owner and
                // its operationId equals the pending entry's id.
                val ownerMessage = messages.find { it.authorId == ownerId && it.operationId == owner.id }
                if (ownerMessage != null) {
                    stateFlow.update { it.copy(pending = null) }
                }
            }

            saveToDisk()
        } catch (error: CancellationException) {
            // Rethrown so cancellation ends the coroutine instead of being recorded as a
            // connection error.
            throw error
        } catch (error: Exception) {
            stateFlow.update {
                it.copy(error = if (error is HttpException) error.code else "CHAT_CONNECTION")
            }
        } finally {
            // Runs on every path, so loading never stays set after a failure or cancellation.
            stateFlow.update { it.copy(loading = false) }
        }
    }
}
