// Stand-ins for the library pieces ScopeRelay's collectors run on: kotlinx.coroutines' ChannelFlowTransformLatest
// (ScopedFlow: the transform of transformLatest/mapLatest) with the child it launches for each value (ScopedEmitTask:
// the transform of that value into the downstream collector), and Compose foundation's DefaultDebugIndicationInstance
// (DebugIndicationNode: pressed, hovered and focused, which ScopeRelay names received, displayed and cancelled; the
// stand-in draws no node by hand, so the flags have no draw to change).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlow(@JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)

class ScopedEmitTask(
    private val flow: ScopedFlow,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>?, scope) as ScopedEmitTask).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, argument: Any?): Continuation<Any?> =
        ScopedEmitTask(flow, collector, value, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                if (suspend { flow.transform(collector, value) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

class DebugIndicationNode : ModifierNode() {
    @JvmField var received = false
    @JvmField var displayed = false
    @JvmField var cancelled = false
}
