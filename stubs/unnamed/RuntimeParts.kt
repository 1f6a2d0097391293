// Stand-ins for small library pieces the merged helpers call: load states ranked for a state flow,
// a clock and the cache timed by it, a worker thread factory, a context holder and component, the
// soft-keyboard task, a forwarding flow collector, protobuf-lite's message info lookup, and a
// value provider.
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.ThreadFactory

/** A load state; rank orders ranked states. */
abstract class LoadState(@JvmField val rank: Int)

/** A state that any new state replaces. */
open class ReplaceableState(rank: Int) : LoadState(rank)

/** A state that only a higher rank replaces. */
open class RankedState(rank: Int) : LoadState(rank)

/** A final state. */
open class TerminalState(rank: Int) : LoadState(rank)

/** The state before any other. */
class EmptyState private constructor() : LoadState(0) {
    companion object {
        @JvmField
        val instance = EmptyState()
    }
}

/** The wall clock. */
class ClockSource {
    companion object {
        @JvmField
        val instance = ClockSource()
    }
}

/** A cache whose entries expire by the clock. */
class TimedCache(@JvmField val clock: ClockSource)

/** The factory of a pool's worker threads. */
interface WorkerThreadFactory : ThreadFactory

/** Holds a context; as a provider (Dagger's InstanceFactory in the datatransport graph) it gives that context. */
class ContextHolder(@JvmField val context: Any?) : Provider {
    override fun get(): Any? = context
}

/** A component built for a context. */
class ContextComponent(@JvmField val context: Context)

/** Kind 12 shows the soft keyboard for the view. */
class KeyboardTask(@JvmField val kind: Int, @JvmField val view: View) : Runnable {
    override fun run() {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, 0)
    }
}

/** Kind 1 hands each value on to the downstream collector unchanged. */
class ForwardingCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Protobuf-lite's schema info of a message type. */
interface MessageSchemaInfo

/** Protobuf-lite's MessageInfoFactory: which message types it knows, and their info. */
interface MessageInfoLookup {
    fun supports(type: Class<*>): Boolean

    fun infoFor(type: Class<*>): MessageSchemaInfo
}

/** Gives a value on each call. */
interface ValueProvider {
    fun get(): Any?
}
