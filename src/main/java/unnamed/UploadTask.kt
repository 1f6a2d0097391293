package unnamed

import android.os.SystemClock
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException

/**
 * Collects one attempt of UploadWithRetry's live quotes stream: the first snapshot of the attempt
 * is timed and starts the backoff over (the stream works again); each snapshot becomes the shown
 * cache entry, fresh, and is handed to the writer through the channel. traceId and events are the
 * effect's log, which the stream's own notes reach through Repository.
 */
class UploadTask(
    private val last: Ref.ObjectRef<Any?>,
    private val firstAtNanos: Ref.LongRef,
    private val backoff: Ref.IntRef,
    private val channel: Channel<LiveSnapshot>,
    private val traceId: Long,
    private val events: MutableState,
    private val sink: MutableState,
) : FlowCollector<LiveSnapshot> {
    override suspend fun emit(value: LiveSnapshot) {
        if (firstAtNanos.element == -1L) {
            firstAtNanos.element = System.nanoTime()
            backoff.element = 0
        }
        last.element = value
        sink.value = CacheEntry(value, SystemClock.elapsedRealtime(), false)
        channel.trySend(value)
    }
}

/**
 * Suspend blocks shared by the live quotes effects, by kind: 24 writes each snapshot the channel
 * carries to the panel's local store (MessageSink, live-view/last.json) until the channel is
 * cancelled; a write that fails is skipped, and the next snapshot is written again.
 */
class SharedSuspendLambda(
    private val channel: Channel<LiveSnapshot>,
    private val store: MessageSink,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (snapshot in channel) {
            try {
                store.writeSnapshot(snapshot)
            } catch (e: IOException) {
            } catch (e: JSONException) {
            }
        }
    }
}
