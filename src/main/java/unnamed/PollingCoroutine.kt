package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

/**
 * The loop that MultiRoleHolder's kind 23 launches: after each of the holder's retry delays (first) it
 * sends a poll signal on the holder's channel (second); the delays run out after the last one.
 */
class PollingCoroutine(private val holder: MultiRoleHolder, private val job: ChatRepositoryJob, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { poll() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun poll() {
        val signals = holder.second as Channel<Any?>
        for (delayMs in holder.first as List<Long>) {
            delay(delayMs)
            signals.send(Unit)
        }
    }
}
