// Stand-in for Jetpack Compose Material's SnackbarHostState: the message shown now (the Scaffold
// stand-in shows it as a text line); showSnackbar shows one message at a time for four seconds.
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MessageHost {
    @JvmField
    val currentMessage: MutableState = SnapshotState.mutableStateOf(null)
    private val mutex = Mutex()

    suspend fun showSnackbar(message: String) {
        mutex.withLock {
            currentMessage.value = message
            try {
                delay(4000L)
            } finally {
                currentMessage.value = null
            }
        }
    }
}
