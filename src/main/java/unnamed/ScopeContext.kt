package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope over a given context, such as the scope telemetry's own work runs in. */
class ScopeContext(override val coroutineContext: CoroutineContext) : CoroutineScope {
    override fun toString(): String = "ScopeContext(coroutineContext=$coroutineContext)"
}
