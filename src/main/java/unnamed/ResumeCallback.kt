package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Work a screen runs each time it is resumed while no message or dialog shows (CoroutineTask2 case 4). */
fun interface ResumeCallback {
    suspend fun onResumed()
}

/** The block repeatOnLifecycle runs while resumed: kind 2 runs the callback. */
class ResumedAction(
    private val callback: ResumeCallback,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onResumed()
    }
}
