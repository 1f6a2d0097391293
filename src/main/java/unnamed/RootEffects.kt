package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

/*
 * The effects and handlers BetMessages.PredictionsContent keys around the root screen. What each
 * does is read from what it is given and what it is keyed by; where that says little, it does the
 * plainest thing (noted on each).
 */

/** The root screen's route names by tab index, as BetMessages tracks them. */
internal val ROUTES = listOf("home", "matches", "bets", "ranking", "profile", "chat")

/**
 * Two uses. With (client state, inbox, tab), keyed by inbox, tab and user: signed out, the inbox
 * closes and the first tab is selected. With (tab, inbox, bonus result), keyed by tab, inbox and
 * bonus key: the bonus result is dropped once the home tab is left or the inbox opens (guess).
 */
class TabSyncEffect(private val first: MutableState, private val inboxOpen: MutableState, private val third: MutableState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (first is IntState) {
            if (first.intValue != 0 || inboxOpen.value == true) third.value = null
        } else if ((first.value as ClientState).data == null) {
            inboxOpen.value = false
            (third as IntState).intValue = 0
        }
    }
}

/**
 * Keyed by the chat store and its conversation: the stored chat is read, then refreshed from the
 * server (Refresher.refreshChat); then each change of the draft is saved 300 ms after the last one (Refresher).
 */
class ChatEffect(private val chatStore: ChatStore?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = chatStore ?: return
        if (!store.initialLoadDone) store.loadFromDisk()
        Refresher(store).refreshChat()
        store.state.map { it.draft }.distinctUntilChanged().drop(1).collectLatest { Refresher(store).refreshAfterDelay() }
    }
}

/**
 * Kind 7 (view model, inbox, tab): the shown tab's route goes to the view model (ApiTask 7, the
 * same body: the inbox's "notifications", else the tab's route; the matches screen names its own);
 * then the navigator side of DeepLinkViewModel.openRoute: a requested route opens its tab ("inbox"
 * the inbox; a match's id loads its markets) and is then cleared.
 */
class KeyedEffect(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = first as DeepLinkViewModel
        @Suppress("UNCHECKED_CAST")
        (ApiTask(viewModel, second, third, null, 7) as suspend CoroutineScope.() -> Any?).invoke(scope)
        viewModel.requestedRoute.collect { route ->
            if (route == null) return@collect
            if (route == "inbox") {
                (second as MutableState).value = true
            } else if (route in ROUTES) {
                (second as MutableState).value = false
                (third as IntState).intValue = ROUTES.indexOf(route)
            } else {
                // A match's route (its card's open button): its markets are loaded.
                viewModel.scope.launch { viewModel.authRepository.loadMarkets(route, false) }
            }
            viewModel.requestedRoute.value = null
        }
    }
}

/**
 * While the inbox is open and the screen resumed, the inbox counts as open (its syncs mark what they
 * show read) and is synced from its newest page, as its retry does (RefreshStateCoroutine 11).
 */
class InboxEffect(private val lifecycle: Lifecycle, private val viewModel: DeepLinkViewModel, private val inboxOpen: MutableState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (inboxOpen.value != true) return
        val inbox = viewModel.authRepository.dataStore
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            inbox.syncing = true
            try {
                RefreshStateCoroutine(viewModel, 11).invoke(this)
                awaitCancellation()
            } finally {
                inbox.syncing = false
            }
        }
    }
}

/**
 * A tap on the bottom bar's tab. The inbox closes and the tab is selected; a tap on the tab already
 * shown while a player or the expanded profile is open (nestedScreen) goes back to the tab's top by
 * clearing the navigation target (guess); a tap on the chat's tab reloads the chat (Refresher.reloadChat, nothing
 * while no chat store is kept).
 */
class TabSelectHandler(
    private val scope: CoroutineScope,
    private val nestedScreen: Boolean,
    private val viewModel: DeepLinkViewModel,
    private val selectedTab: IntState,
    private val inboxOpen: MutableState,
    private val chatStore: ChatStore?,
    private val navigationState: MutableState,
) : Function1<Any?, Any?> {
    override fun invoke(tab: Any?): Any? {
        val index = tab as Int
        val current = selectedTab.intValue
        if (nestedScreen && index == current) navigationState.value = null
        inboxOpen.value = false
        selectedTab.intValue = index
        if (index == 5) scope.launch { Refresher(chatStore).reloadChat() }
        return Unit
    }
}
