/*
 * Checks that every source page is non-null, then marks collection as finished and hands the sink
 * a CollectorResult built from the current state value and whether the coroutine is still active.
 * This happens on both success and failure, and `value` exposes the same state.
 */
package unnamed

import java.util.Objects

class PredictionsCollector(
    private val sources: List<PageRequest>,
    settings: Any?,
    private val settingsHolder: CollectorSettings,
    remote: RemoteDataHandler,
    private val sink: Function1<Any?, Any?>,
    config: CollectorConfig,
) : BooleanFlow {
    private val stateFlow = StateFactory.create(settings)
    private var collecting: Boolean = true

    override val value: Boolean
        get() = this.stateFlow.value

    suspend fun collect() {
        try {
            // the sources are only checked for null here
            val pages = this.sources
            val count = pages.size
            for (i in 0 until count) {
                // A null entry throws NullPointerException here, which sends control to the
                // failure path.
                Objects.requireNonNull(pages[i])
            }
        } catch (t: Throwable) {
            // The failure path reports to the sink just as success does, then rethrows the
            // original error.
            val active = CancellationChecker.isActive(kotlinx.coroutines.currentCoroutineContext())
            this.collecting = false
            this.sink.invoke(CollectorResult(this.stateFlow.value, active))
            throw t
        }
        val active = CancellationChecker.isActive(kotlinx.coroutines.currentCoroutineContext())
        this.collecting = false
        this.sink.invoke(CollectorResult(this.stateFlow.value, active))
    }
}
