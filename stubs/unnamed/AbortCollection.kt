// Stand-in for kotlinx.coroutines' AbortFlowException (internal there): thrown by a collector to stop
// collecting once it needs no more values; owner is the collector that threw it.
package unnamed

import kotlinx.coroutines.CancellationException

class AbortCollection(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
