package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * An effect body chosen by kind. Kind 14 is SportsFeedUtils.ShowText's: the shown route (text)
 * becomes the current screen, ending the engagement of the one before. Kind 11 is
 * UtilityHelpers.rememberStateValue's producer: it collects the flow into the state it is run with,
 * in the given context.
 */
class ScopeEffect private constructor(
    private val first: Any?,
    private val second: Any?,
    private val text: String?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(scope: Any?, token: Any?, text: String?, completion: Continuation<*>?, kind: Int) :
        this(scope, token, text, kind)

    constructor(context: CoroutineContext, flow: Any?, completion: Continuation<*>?, kind: Int) :
        this(context as Any?, flow, null as String?, kind)

    /** Kind 3, MediaSuspendLambda 8's blocking bridge: runs block in the launched scope and puts its result in slot. */
    constructor(slot: ResultSlot, block: Function2<*, *, *>, completion: Continuation<*>?, kind: Int) :
        this(slot as Any?, block as Any?, null as String?, kind)

    override suspend fun invoke(receiver: Any?) {
        if (kind == 3) {
            @Suppress("UNCHECKED_CAST")
            val block = second as suspend CoroutineScope.() -> Any?
            (first as ResultSlot).complete(block(receiver as CoroutineScope))
            return
        }
        if (kind == 14) {
            TelemetryManager.endScreenEngagement()
            TelemetryManager.trackScreen(text)
            return
        }
        if (kind == 6) {
            // Kind 6: the offset animation (a FlowRepository stand-in) follows its target state; it snaps, no frames are drawn.
            (second as FlowRepository).snapTo((first as State).value)
            return
        }
        val state = receiver as MutableState
        val flow = second as Flow<*>
        val context = first as CoroutineContext
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
}
