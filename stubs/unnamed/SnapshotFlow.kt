// Stand-in for Jetpack Compose's snapshotFlow and withFrameNanos (androidx.compose.runtime): a flow of a
// block's value, read again whenever a state it read is written, and a suspension until the next frame of
// the Choreographer.
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext

/** Emits block's value now and again each time a state it read changes; equal values are emitted once. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = callbackFlow {
    val observer = SnapshotStateObserver()
    var open = true
    fun read() {
        if (!open) return
        var value: Any? = null
        observer.observeReads(this, { _: Any? -> read() }, { value = block() })
        @Suppress("UNCHECKED_CAST")
        trySend(value as T)
    }
    read()
    awaitClose { open = false }
}.distinctUntilChanged()

/** Suspends until the next frame of the context's frame clock, or of this thread's Choreographer. */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    val choreographer = coroutineContext[UiFrameClock]?.choreographer ?: Choreographer.getInstance()
    val frameTime = suspendCancellableCoroutine<Long> { continuation ->
        val callback = Choreographer.FrameCallback { continuation.resumeWith(Result.success(it)) }
        choreographer.postFrameCallback(callback)
        continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
    return onFrame(frameTime)
}
