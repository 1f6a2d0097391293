package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The app's one ViewModel. Only the members that SwitchTask calls stand here: the scope its jobs
 * run in, the resolver of a match's remembered market type, reload and openRoute; the rest (the
 * repository, the screen states and the other actions) comes with the root screen.
 */
class DeepLinkViewModel {
    /** viewModelScope: the model's jobs, on the main thread. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Gives the market type remembered for a match id; none until the screen sets one. */
    @JvmField
    var resolver: PathResolver? = null

    /** The route key that openRoute asked for, for the navigator to show. */
    @JvmField
    val requestedRoute = MutableStateFlow<String?>(null)

    /** Loads the repository's data again, forced (RefreshStateCoroutine's forced refresh). */
    fun reload() {
        scope.launch { RefreshStateCoroutine(this@DeepLinkViewModel, 9).invoke(this) }
    }

    companion object {
        @JvmStatic
        fun openRoute(viewModel: DeepLinkViewModel, key: String) {
            viewModel.requestedRoute.value = key
        }
    }
}
