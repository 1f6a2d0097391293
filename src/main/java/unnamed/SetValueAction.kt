package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block that BranchedTask kind 3 launches when the mobile sync switch changes: switched
 * on, the connection syncs at once; switched off, the syncs in flight are dropped (ConnectionStore's
 * two actions; which value takes which is a guess).
 */
class SetValueAction(
    private val kind: Int,
    private val outer: Any?,
    private val store: ConnectionStore,
    private val value: Boolean,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { if (value) store.sync() else store.reset() }).startCoroutineUninterceptedOrReturn(continuation)
}
