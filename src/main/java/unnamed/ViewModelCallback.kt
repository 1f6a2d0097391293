package unnamed

import kotlinx.coroutines.launch

/**
 * The rating screen's reload of one tab on the model's scope: kind 0 loads the tab's first page
 * again (retry), kind 1 loads its next page.
 */
class ViewModelCallback(
    private val viewModel: DeepLinkViewModel,
    private val tab: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.scope.launch { RatingRefreshCoroutine(viewModel.authRepository, tab, false, kind == 1).invoke() }
    }
}
