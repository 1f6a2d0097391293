/*
 * Runs as a suspend block that sets up a cached stream and then keeps it refreshed while the
 * lifecycle is resumed. It reports an EFFECT_START note to eventSink, then either marks the cache
 * stale and stops, or loads a local snapshot when none is held and hands control to
 * UploadWithRetry through repeatOnLifecycle. cacheState, visibilityFlow, ownerFlow and disposed
 * are shared with that worker. The finally block always reports EFFECT_END with a reason picked by
 * computeSkipReason.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

internal class CacheRefreshLoader(
    private val useCache: Boolean,
    private val lifecycleOwner: Lifecycle,
    private val context: Context,
    private val traceId: Long,
    private val eventSink: MutableState,
    private val cacheState: MutableState,
    private val loader: MessageSink,
    private val fetcher: Repository,
    private val ownerId: String,
    private val visibilityFlow: MutableState,
    private val disposed: AtomicBoolean,
    private val ownerFlow: MutableState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val streamId = ownerId
        if (useCache) {
            // The logger is started on the IO dispatcher, and only when the cache is in use.
            CoroutineRunner.withContext(CoroutineDispatchers.io) { LiveTimingLogger.INSTANCE.start(context) }
        }
        MatchOddsUtils.emitQuote(
            traceId,
            eventSink,
            LiveStreamNote(EventType.EFFECT_START, null, null, null, null, null, null, null, null, useCache, lifecycleOwner.currentState.name, null, null, 0L, 32768)
        )

        // EFFECT_END is reported on every exit, including failures.
        try {
            if (!useCache) {
                // Without the cache, the entry is marked stale and the method returns at once; the
                // finally block still runs and reports HIDDEN.
                cacheState.value = CacheEntry.markStale(cacheState.value as CacheEntry)
                return
            }
            // The local read happens only when no snapshot is held in memory, so a later
            // invocation reuses the snapshot already loaded.
            if ((cacheState.value as CacheEntry).snapshot == null) {
                MatchOddsUtils.emitQuote(traceId, eventSink, LiveStreamNote(EventType.CACHE_READ, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 32768))
                val snapshot = CoroutineRunner.withContext(CoroutineDispatchers.io) { loader.readLocal() }

                // A null read leaves cacheState unchanged, but CACHE_READY is still emitted below.
                if (snapshot != null) {
                    // elapsedRealtime is monotonic, so the stored time is not affected by
                    // wall-clock changes.
                    cacheState.value = CacheEntry(snapshot, SystemClock.elapsedRealtime(), false)
                }

                MatchOddsUtils.emitQuote(traceId, eventSink, LiveStreamNote(EventType.CACHE_READY, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 32768))
            }

            // repeatOnLifecycle starts UploadWithRetry each time the lifecycle reaches RESUMED and
            // cancels it when the lifecycle drops below RESUMED. It suspends here until the
            // lifecycle is destroyed or this coroutine is cancelled.
            lifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                UploadWithRetry(
                    lifecycleOwner,
                    fetcher,
                    streamId,
                    visibilityFlow,
                    traceId,
                    eventSink,
                    loader,
                    cacheState,
                    disposed,
                    ownerFlow
                )
            )
        } finally {
            val visible = MatchOddsUtils.unboxBoolean(visibilityFlow)
            val phase = lifecycleOwner.currentState.name

            // When the cache is off, the reason is fixed at HIDDEN because no refresh was
            // attempted.
            val skipReason = if (!useCache) {
                StreamState.HIDDEN
            } else {
                computeSkipReason(streamId, lifecycleOwner, disposed, ownerFlow, visibilityFlow)
            }

            MatchOddsUtils.emitQuote(
                traceId,
                eventSink,
                LiveStreamNote(EventType.EFFECT_END, null, null, null, null, null, null, null, skipReason, visible, phase, null, null, 0L, 32768)
            )
        }
    }

    companion object {
        /**
         * The checks run in order and the first match wins. For example, a changed owner on a
         * hidden view gives OWNER_CHANGED, not HIDDEN. ownerFlow.value must be a String or the
         * cast throws. CANCELLED_UNKNOWN covers an exit where every check passes.
         */
        fun computeSkipReason(
            streamId: String,
            lifecycleOwner: Lifecycle,
            disposed: AtomicBoolean,
            ownerFlow: MutableState,
            visibilityFlow: MutableState
        ): StreamState {
            return when {
                streamId != (ownerFlow.value as String) -> StreamState.OWNER_CHANGED
                !MatchOddsUtils.unboxBoolean(visibilityFlow) -> StreamState.HIDDEN
                // States order as INITIALIZED < CREATED < STARTED < RESUMED, so a STARTED
                // lifecycle reports LIFECYCLE_STOPPED.
                lifecycleOwner.currentState < Lifecycle.State.RESUMED -> StreamState.LIFECYCLE_STOPPED
                disposed.get() -> StreamState.SCOPE_DISPOSED
                else -> StreamState.CANCELLED_UNKNOWN
            }
        }
    }

}
