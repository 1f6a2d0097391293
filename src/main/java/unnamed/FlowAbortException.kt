package unnamed

import java.util.concurrent.CancellationException

/**
 * Thrown by a collector to stop the flow it collects once it has what it needs; owner tells the
 * collector's own abort apart from one thrown further down.
 */
class FlowAbortException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}
