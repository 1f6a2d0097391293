package unnamed

import kotlinx.coroutines.launch

/**
 * The retry button of a route whose markets failed to load: loads the route's markets again,
 * forced, in the view model's scope.
 */
class ChatMessagesListLambda(private val viewModel: DeepLinkViewModel, private val route: Ranked, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.scope.launch { viewModel.authRepository.loadMarkets(route.id, true) }
    }
}
