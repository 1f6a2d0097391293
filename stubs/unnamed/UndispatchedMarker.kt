// Stand-in for kotlinx.coroutines' UndispatchedMarker (package-private in the served library): a context
// element that is its own key, marking a context whose undispatched coroutine keeps its thread context.
package unnamed

import kotlin.coroutines.CoroutineContext

object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    @JvmField
    val MARKER: UndispatchedMarker = this

    override val key: CoroutineContext.Key<*>
        get() = this
}
