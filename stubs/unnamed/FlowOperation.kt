// Stand-in for kotlinx.coroutines' map operator as MultiRoleHolder's flow role builds it: the operation
// and the collector (ChatActionCoroutine) that sends each upstream value downstream through it.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun interface FlowOperation {
    suspend fun apply(value: Any?): Any?
}

class ChatActionCoroutine(private val downstream: FlowCollector<Any?>, private val operation: FlowOperation) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(operation.apply(value))
}
