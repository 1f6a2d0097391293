package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.pollFlow() {
    while (coroutineContext.isActive) {
        // Waits on the clock taken from the calling coroutine's own context, not the scope's.
        withFrameNanos { }
    }
}
