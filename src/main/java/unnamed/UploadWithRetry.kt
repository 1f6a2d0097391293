/*
 * Keeps a repository stream for path flowing into an UploadTask, reopening it after each
 * completion or non-cancellation failure with a randomized, growing delay. Notes go out through
 * emitQuote with timeoutMs and progress: a resumed note at start, a collect-end note per attempt,
 * a retry note holding the chosen delay, and a resumed-end note when the loop exits. A conflated
 * channel links the UploadTask to a separately launched IO job, and the finally block cancels
 * both. The backoff counter survives across attempts, while the payload and start-time refs are
 * new for each.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLException
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import unnamed.MatchOddsUtils.emitQuote
import unnamed.MatchOddsUtils.unboxBoolean

class UploadWithRetry(
    private val request: Lifecycle,
    private val client: Repository,
    private val path: String,
    private val paused: MutableState,
    private val timeoutMs: Long,
    private val progress: MutableState,
    private val scope: MessageSink,
    private val sink: MutableState,
    private val cancelled: AtomicBoolean,
    private val eventState: MutableState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        parentScope: CoroutineScope,
    ) {
        val collectEnd = EventType.COLLECT_END
        emitQuote(
            timeoutMs,
            progress,
            LiveStreamNote(EventType.RESUMED, null, null, null, null, null, null, null, null, unboxBoolean(paused), request.currentState.name, null, null, 0L, 32768)
        )
        // Conflated, so snapshots sent faster than they are written collapse into the latest one.
        val channel = Channel<LiveSnapshot>(Channel.CONFLATED)
        // Child job on the IO dispatcher that is handed the same channel and the message sink; the
        // finally block cancels it, so it never outlives this call.
        val job = parentScope.launch(Dispatchers.IO, block = SharedSuspendLambda(channel, scope, null, 24))
        try {
            // Created outside the loop and passed to every UploadTask, so its count carries over
            // from one attempt to the next.
            val backoff = Ref.IntRef()
            // Reconnects forever; only cancellation or a failure outside the collect ends the loop.
            while (true) {
                val wrappedPayload = Ref.ObjectRef<Any?>()
                val uploadStartNanos = Ref.LongRef()
                // Each attempt starts with -1 in this ref before UploadTask receives it.
                uploadStartNanos.element = -1L
                try {
                    val stream = client.openStream(path)
                    val uploadTask = UploadTask(wrappedPayload, uploadStartNanos, backoff, channel, timeoutMs, progress, sink)
                    stream.collect(uploadTask)
                    val completedNote = LiveStreamNote(collectEnd, null, null, null, null, null, null, null, StreamState.STREAM_COMPLETED, null, null, null, null, 0L, 32768)
                    emitQuote(timeoutMs, progress, completedNote)
                } catch (exception: CancellationException) {
                    val cancelledNote = LiveStreamNote(collectEnd, null, null, null, null, null, null, null, CacheRefreshLoader.computeSkipReason(path, request, cancelled, eventState, paused), null, null, null, null, 0L, 32768)
                    emitQuote(timeoutMs, progress, cancelledNote)
                    throw exception
                } catch (e: Exception) {
                    // Subclasses are checked first, so a SocketTimeoutException maps to TIMEOUT
                    // even though it is also an InterruptedIOException and an IOException.
                    val reason = when (e) {
                        is UnknownHostException -> NetworkErrorKind.DNS
                        is SocketTimeoutException -> NetworkErrorKind.TIMEOUT
                        is SSLException -> NetworkErrorKind.TLS
                        is ConnectException -> NetworkErrorKind.CONNECT
                        is InterruptedIOException -> NetworkErrorKind.INTERRUPTED_IO
                        is IOException -> NetworkErrorKind.IO
                        is JSONException -> NetworkErrorKind.JSON
                        is IllegalArgumentException -> NetworkErrorKind.VALIDATION
                        else -> NetworkErrorKind.OTHER
                    }
                    val liveStreamNote = LiveStreamNote(collectEnd, null, null, null, null, null, null, reason, null, null, null, null, null, 0L, 32768)
                    emitQuote(timeoutMs, progress, liveStreamNote)
                }
                // Runs after every attempt, whether it completed or failed, and requires the
                // current value to be a CacheEntry for the cast.
                sink.value = CacheEntry.markStale(sink.value as CacheEntry)
                // Exponential backoff (capped at 15 s) with jitter between half and the full delay.
                val min = 1000L shl backoff.element.coerceAtMost(4)
                val capped = min.coerceAtMost(15000L)
                val half = capped / 2
                val nextLong = Random.nextLong(half, capped + 1)
                val liveStreamNote2 = LiveStreamNote(EventType.RETRY, null, null, null, null, null, null, null, null, null, null, nextLong, null, 0L, 32768)
                emitQuote(timeoutMs, progress, liveStreamNote2)
                // Incremented before the wait, so the next failure uses the next larger step.
                backoff.element++
                delay(nextLong)
            }
        } finally {
            // Runs on cancellation or any escaping exception, sending the final note with the same
            // skip reason used for cancelled attempts, marking the cache stale and then closing
            // the channel and the IO job.
            val subjectId = unboxBoolean(paused)
            val stateName = request.currentState.name
            val snapshotProgressQuote = CacheRefreshLoader.computeSkipReason(path, request, cancelled, eventState, paused)
            val liveStreamNote3 = LiveStreamNote(EventType.RESUMED_END, null, null, null, null, null, null, null, snapshotProgressQuote, subjectId, stateName, null, null, 0L, 32768)
            emitQuote(timeoutMs, progress, liveStreamNote3)
            sink.value = CacheEntry.markStale(sink.value as CacheEntry)
            channel.cancel(null)
            job.cancel(null)
        }
    }
}
