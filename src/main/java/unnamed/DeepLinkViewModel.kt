package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The app's one ViewModel, over the repository. Only the members its tasks call are here so far (the
 * scope its jobs run in, the resolver of a match's remembered market type, refresh, reload,
 * disconnect and openRoute); the rest comes with the root screen.
 */
class DeepLinkViewModel(val authRepository: AuthRepository) : ViewModel() {
    /** viewModelScope: the model's jobs, on the main thread. */
    @JvmField
    val scope: CoroutineScope = RuntimeHelpers.viewModelScope(this)

    /** Gives the market type remembered for a match id; none until the screen sets one. */
    @JvmField
    var resolver: PathResolver? = null

    /** The route key that openRoute asked for, for the navigator to show. */
    @JvmField
    val requestedRoute = MutableStateFlow<String?>(null)

    /** The pull-to-refresh state that the refresh bodies set and the screen shows; idle at first. */
    @JvmField
    val refreshState = MutableStateFlow(RefreshState(inProgress = false))

    /** Refreshes the repository's data without forcing (RefreshStateCoroutine 7). */
    fun refresh() {
        CoroutineRunner.launch(scope, RefreshStateCoroutine(this, 7))
    }

    /** Loads the repository's data again, forced (RefreshStateCoroutine's forced refresh). */
    fun reload() {
        scope.launch { RefreshStateCoroutine(this@DeepLinkViewModel, 9).invoke(this) }
    }

    /** Stops the work this ViewModel has started; the ViewModel stays usable. */
    fun disconnect() {
        scope.coroutineContext.cancelChildren()
    }

    companion object {
        @JvmStatic
        fun openRoute(viewModel: DeepLinkViewModel, key: String) {
            viewModel.requestedRoute.value = key
        }
    }
}
