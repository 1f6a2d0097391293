package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject

/**
 * The live quotes client of one panel. openStream(path) opens the stream's WebSocket through
 * LiveViewStore and emits every new snapshot: each text message is applied to the stream's state
 * (MultiTypeHolder.parseQuotesUpdate: the first snapshot, then heartbeats and consecutive patches),
 * and one that changes it is handed to onReceived with its receive time, then emitted. Socket events
 * go to onNote (through SocketListener) as notes carrying the socket's start time. The flow ends
 * when the server closes, fails with LIVE_RECONNECTING on a transport failure and with the parse error on a bad message; cancelling
 * it closes the socket.
 */
class Repository(
    @JvmField val store: LiveViewStore,
    private val onReceived: (Any?, Any?, Any?) -> Any?,
    private val onNote: (Any?) -> Any?,
) {

    fun openStream(path: String): Flow<LiveSnapshot> = callbackFlow {
        val socketId = System.nanoTime()
        val state = MultiTypeHolder(30, null as Any?)
        // The socket's open, close and failure go to its SocketListener, which ends the flow
        // through done: cleanly on a server close, with LIVE_RECONNECTING on a transport failure.
        val done = CompletableDeferred<Throwable?>()
        launch { channel.close(done.await()) }
        val events = SocketListener(this@Repository, socketId, state, onReceived, done, this, AtomicReference<StreamState>())
        val socket = store.connect(path, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocketClient, response: HttpResponse) = events.onOpen(webSocket, response)

            override fun onMessage(webSocket: WebSocketClient, text: String) {
                try {
                    val json = JSONObject(text)
                    val snapshot = state.parseQuotesUpdate(json) ?: return
                    onReceived(json, snapshot, System.currentTimeMillis())
                    trySend(snapshot)
                } catch (e: Exception) {
                    channel.close(e)
                    webSocket.close(1002, null)
                }
            }

            override fun onClosing(webSocket: WebSocketClient, code: Int, reason: String) = events.onClosing(webSocket, code, reason)

            override fun onFailure(webSocket: WebSocketClient, t: Throwable, response: HttpResponse?) = events.onFailure(webSocket, t, response)
        })
        awaitClose { socket.close(1000, null) }
    }

    /** Hands a socket's note to onNote, marked with the socket's start time. */
    fun post(socketId: Long, note: LiveStreamNote) {
        onNote(LiveStreamNote.copy(note, null, null, socketId, 0L, 1 or 2 or 32768))
    }
}
