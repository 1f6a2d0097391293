/*
 * Builds a paging flow from the challenge config and collects it into a collector that writes the
 * selection, loading, error and result state flows; it does nothing when disabled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ConditionalFlowLauncher(
    private val enabled: Boolean,
    private val config: ChallengeConfig,
    private val query: String,
    private val filter: FilterState,
    private val screenState: ScreenState,
    private val request: ContestInfo,
    private val selectedState: MutableStateFlow<Any?>,
    private val loadingState: MutableStateFlow<Any?>,
    private val errorState: MutableStateFlow<Any?>,
    private val resultState: MutableStateFlow<Any?>
) {

    suspend fun launch(scope: CoroutineScope) {
        if (!enabled) return

        val stream = UtilityHelpers.createPagingFlow(
            ConfigFlowSource(config, 4)
        )

        val collector = ConditionalFlowCollector(
            query, filter, screenState, request, selectedState, loadingState, errorState, resultState
        )

        // collect suspends the caller until the paging flow completes or the coroutine is
        // cancelled.
        stream.collect(collector)
    }
}
