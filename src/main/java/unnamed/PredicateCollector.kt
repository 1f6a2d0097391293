package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the first value for which predicate holds in holder and aborts the flow there.
 */
class PredicateCollector(@JvmField val kind: Int, @JvmField val predicate: Function2<Any?, Any?, Any?>, @JvmField val holder: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if ((predicate as suspend (Any?) -> Boolean).invoke(value)) {
            holder.element = value
            throw FlowAbortException(this)
        }
    }
}
