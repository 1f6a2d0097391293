package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay as kotlinxDelay

/**
 * kotlinx.coroutines delay, for suspend callers and for callers that pass their own continuation.
 */
object Delays {
    private val delayBlock: suspend (Long) -> Unit = ::kotlinxDelay

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinxDelay(timeMillis)

    /** Returns COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    @JvmName("delayWith")
    fun delay(timeMillis: Long, continuation: Continuation<Unit>): Any? =
        delayBlock.startCoroutineUninterceptedOrReturn(timeMillis, continuation)
}
