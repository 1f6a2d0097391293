/*
 * Variant 0 copies a boolean state into the repository's visibility flag and resets the flag to
 * false when the wait ends by throwing. The code after that branch starts a pending request in
 * viewModelScope when one exists and nothing is busy, then starts a state watcher.
 */
package unnamed

class StateSyncCoroutine(
    private val owner: DeepLinkViewModel,
    private val sourceFlow: MutableState,
    private val variant: Int
) {
    suspend operator fun invoke() {
        if (variant == 0) {
            val visibility = owner.repository.visibility
            visibility.visible = sourceFlow.value as Boolean
            // Keeps the flag set until this coroutine is cancelled.
            try {
                BasketballRules.awaitForever()
            } catch (th: Throwable) {
                owner.repository.visibility.visible = false
                throw th
            }
        }
        val viewModel = owner
        val state = sourceFlow
        // A launch happens only when a request is pending and isBusy is false; otherwise only the
        // watcher starts.
        if ((state.value as ClientState).pendingRequest != null && !(state.value as ClientState).isBusy
        ) CoroutineRunner.launch(
            RuntimeHelpers.viewModelScope(viewModel),
            null,
            LaunchLambda(3, null, viewModel, false),
            3
        )
        StateWatcher.watch(
            StateLambda(state, 28), ViewModelSuspendLambda(viewModel, null, 3),
            StaticLambda.instance, BlockLambda(2, null), ViewModelLambda(viewModel, 7), ViewModelLambda(viewModel, 8),
            ViewModelLambda(viewModel, 9), true
        )
    }
}
