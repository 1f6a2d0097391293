package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * Sends the draft (guess: POST /chat/messages with the operation id and the text; the answer's
 * "message" is merged). The draft is kept as pending under its operation id until the server has
 * it, so a failed send is sent again under the same id; a failure is flashed as its message.
 */
suspend fun ChatStore.send() {
    mutex.withLock {
        val s = stateFlow.value
        val pending = s.pending ?: s.draft.trim().takeIf { it.isNotEmpty() }?.let { PendingDraft(UUID.randomUUID().toString(), it) } ?: return
        stateFlow.update { it.copy(pending = pending, draft = "") }
        saveToDisk()
        try {
            val response = fetchAccount("/chat/messages", "POST", JSONObject().put("operation_id", pending.id).put("text", pending.text))
            response.optJSONObject("message")?.let { mergeMessages(listOf(ChatMessage.parse(it, false))) }
            stateFlow.update { it.copy(pending = null, flashErrorCode = null) }
            saveToDisk()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateFlow.update { it.copy(flashErrorCode = e.message) }
        }
    }
}

/**
 * Loads the messages before the oldest one held (guess: GET /chat/messages?before=id, answering
 * "messages" and "has_more", which sets older).
 */
suspend fun ChatStore.loadOlder() {
    mutex.withLock {
        val before = oldestLoadedId ?: return
        try {
            val response = fetchAccount("/chat/messages?before=$before", "GET", JSONObject())
            val array = response.getJSONArray("messages")
            mergeMessages((0 until array.length()).map { ChatMessage.parse(array.getJSONObject(it), false) })
            stateFlow.update { it.copy(older = response.optBoolean("has_more")) }
            saveToDisk()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateFlow.update { it.copy(flashErrorCode = e.message) }
        }
    }
}

/**
 * The store's work that Refresher runs on IO (the third value is not used): kind 4 sends the draft, 10 loads
 * older messages, 11 saves the draft to the chat's file (Refresher runs it 300 ms after the draft's last change).
 */
class ChatStoreAction(private val store: ChatStore, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> store.send()
            10 -> store.loadOlder()
            else -> store.mutex.withLock { store.saveToDisk() }
        }
    }
}

/**
 * The chat screen's actions over its store, launched in the screen's scope (ProfileRatingScreen)
 * through Refresher: mode 0 sends the draft, 1 loads older messages, 2 switches the full-screen
 * chat on or off. A missing store does nothing.
 */
class ScopedProducer(private val scope: CoroutineScope, private val store: ChatStore?, private val mode: Int) : () -> Unit {
    override fun invoke() {
        val chat = store ?: return
        when (mode) {
            0 -> scope.launch { Refresher(chat).refreshMessages() }
            1 -> scope.launch { Refresher(chat).refreshStore() }
            else -> chat.stateFlow.update { it.copy(fullscreen = !it.fullscreen) }
        }
    }
}

/** A moderator's action (remove, mute, unmute) on a message, run through ChatActionWorker in the screen's scope. */
class ScopedFunction2(private val kind: Int, private val scope: CoroutineScope, private val store: ChatStore?) : (String, ChatMessage) -> Unit {
    override fun invoke(action: String, message: ChatMessage) {
        val chat = store ?: return
        scope.launch { ChatActionWorker(chat, action, message).moderateChat() }
    }
}
