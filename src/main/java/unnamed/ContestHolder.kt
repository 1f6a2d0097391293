package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow: readers see its value and collect it, while only the owner of
 * the mutable flow updates it. [state] is the same view, for callers that read `holder.state.value`.
 */
class ContestHolder<T>(source: StateFlow<T>) : StateFlow<T> by source {
    @JvmField
    val state: StateFlow<T> = this
}
