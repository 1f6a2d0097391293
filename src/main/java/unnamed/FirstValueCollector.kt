package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the first value a flow emits in holder and aborts the flow (first and firstOrNull; kind
 * tells which asked).
 */
class FirstValueCollector(@JvmField val holder: Ref.ObjectRef<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.element = value
        throw FlowAbortException(this)
    }
}
