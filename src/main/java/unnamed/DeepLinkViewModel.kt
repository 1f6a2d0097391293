package unnamed

import kotlinx.coroutines.cancelChildren

/**
 * The app's one ViewModel, over the repository. Only the members its tasks call are here so far;
 * the rest comes with the root screen.
 */
class DeepLinkViewModel(val authRepository: AuthRepository) : ViewModel() {

    /** Refreshes the repository's data without forcing (RefreshStateCoroutine 7). */
    fun refresh() {
        CoroutineRunner.launch(RuntimeHelpers.viewModelScope(this), RefreshStateCoroutine(this, 7))
    }

    /** Stops the work this ViewModel has started; the ViewModel stays usable. */
    fun disconnect() {
        RuntimeHelpers.viewModelScope(this).coroutineContext.cancelChildren()
    }
}
