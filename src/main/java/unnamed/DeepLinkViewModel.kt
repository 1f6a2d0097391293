package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The app's one ViewModel, over the repository. Only the members its tasks call are here so far (the
 * scope its jobs run in, the resolver of a match's remembered market type, refresh, reload,
 * disconnect, openRoute, the deep link, the saved list states and the matches/section loads); the
 * rest comes with the root screen.
 */
class DeepLinkViewModel(@JvmField val authRepository: AuthRepository) : ViewModel() {
    /** viewModelScope: the model's jobs, on the main thread. */
    @JvmField
    val scope: CoroutineScope = RuntimeHelpers.viewModelScope(this)

    /** Gives the market type remembered for a match id; none until the screen sets one. */
    @JvmField
    var resolver: PathResolver? = null

    /** The route key that openRoute asked for, for the navigator to show. */
    @JvmField
    val requestedRoute = MutableStateFlow<String?>(null)

    /** The repository's client state, which the model's collectors watch (RefreshStateCoroutine 1). */
    val contests get() = authRepository.state

    /** The pull-to-refresh state that the refresh bodies set and the screen shows; idle at first. */
    @JvmField
    val refreshState = MutableStateFlow(RefreshState(inProgress = false))

    /**
     * The matches list's saved filter state (JSON) per competition id, which the list's save effects
     * keep and getSavedState gives back; empty at first.
     */
    @JvmField
    val savedStates: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    init {
        // The model's collector of the client state: each contest shown gets its daily bonus claim loaded.
        CoroutineRunner.launch(scope, RefreshStateCoroutine(this, 1))
        // The inbox follows the signed-in user: its stored inbox is read (CoroutineTask2 6), then
        // synced from its newest page, which gives the bell its unread count.
        scope.launch {
            authRepository.state.map { it.data?.user?.id }.distinctUntilChanged().collect { userId ->
                CoroutineRunner.runWith(CoroutineDispatchers.io, CoroutineTask2(authRepository.dataStore, userId, null, 6)
                    as Function2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?>)
                if (userId != null) NotificationInbox.syncInbox(authRepository.dataStore, 2)
            }
        }
        // The start-up restore: signed out (with a pending login), or the stored session's cached
        // data, then its fresh data. A failure goes to the repository's error handling.
        scope.launch {
            try {
                authRepository.restoreSession()
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
                authRepository.handleError(e)
            }
        }
    }

    /** Refreshes the repository's data without forcing (RefreshStateCoroutine 7). */
    fun refresh() {
        CoroutineRunner.launch(scope, RefreshStateCoroutine(this, 7))
    }

    /** Loads the repository's data again, forced (RefreshStateCoroutine's forced refresh). */
    fun reload() {
        scope.launch { RefreshStateCoroutine(this@DeepLinkViewModel, 9).invoke(this) }
    }

    /**
     * Takes the link the activity was opened or reopened with (MainActivity's intent data): its route,
     * as ru.renbemex.mobile://matches or ru.renbemex.mobile:///matches, is a root screen's (a tab's, or
     * "inbox"), which the root screen's route effect (KeyedEffect) opens; a route of no screen does nothing.
     */
    fun handleLink(link: String) {
        val uri = android.net.Uri.parse(link)
        val route = (uri.host.orEmpty() + uri.path.orEmpty()).trim('/')
        if (route == "inbox" || route in ROUTES) openRoute(this, route)
    }

    /** The saved filter state of a competition's matches list, or null when none was saved. */
    fun getSavedState(competitionId: String): String? =
        savedStates[competitionId] ?: authRepository.filterStore.readJsonRecord()?.takeIf { it.optString("competition") == competitionId }?.optString("state")

    /**
     * The matches list's saved filter state of the day's competition, kept in memory and on disk, so
     * that it holds for the day when the screen is started again (the filter state keeps its day).
     */
    fun saveState(competitionId: String, state: String) {
        savedStates[competitionId] = state
        runCatching { authRepository.filterStore.writeJsonRecord(org.json.JSONObject().put("competition", competitionId).put("state", state)) }
    }

    /**
     * Loads the next page of matches: the repository's forced network load, which resumes from the
     * matches cursor and does nothing without one (the list's load-more and its empty state's retry).
     */
    fun moreMatches() {
        scope.launch(block = ActionCoroutine(authRepository, true, false, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A section of the list came into view: it becomes the repository's current section (setSection).
     * The my-bets list's switch names its "bets" or "ledger": that becomes the screen, whose section is loaded.
     */
    fun screen(section: String) {
        authRepository.setSection(section)
        if (section == "bets" || section == "ledger") {
            authRepository.route = section
            scope.launch { authRepository.refreshSection(true) }
        }
    }

    /**
     * Loads more of a section: the matches list's or the schedule's next page (by its cursor; the
     * schedule's is SchedulePageLoad as a refresh, which appends it). The other sections are
     * fetched as one page of 20 and the repository has no next-page load for them.
     */
    fun more(section: String) {
        if (section == "matches") moreMatches()
        else if (section == "schedule") scope.launch { SchedulePageLoad(authRepository, null, authRepository.signedInUserId(), true, false).invoke(this) }
    }

    /**
     * Shows a route (ApiTask 7: a tab's, or "notifications" for the inbox; the matches screen's own
     * "matches" or "live"): the repository's route handler takes it (CoroutineTask2 11), which
     * reloads the matches and the schedule for the route's filters.
     */
    fun navigate(route: String) {
        CoroutineRunner.launch(scope, CoroutineTask2(authRepository, route, null, 11))
    }

    /**
     * Saves the profile's nickname and 18+ consent (the repository's PATCH /me, then the profile
     * refresh). A failure is already reported by the repository's telemetry, so it ends the job only.
     */
    fun saveProfile(nickname: String, eighteenPlusAccepted: Boolean) {
        scope.launch {
            try {
                authRepository.saveProfile(nickname, eighteenPlusAccepted)
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Asks for the account's review (the account status "review_required"): the repository's POST
     * /account/review, then the account is loaded again. A failure ends the job only, as saveProfile's.
     */
    fun requestReview() {
        scope.launch {
            try {
                authRepository.requestReview()
                authRepository.syncAccount()
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    /**
     * An outcome was picked on a match card: the repository's state gets a new coupon on it (BranchedTask 17),
     * and everything is refreshed when its market was last checked 45 s ago or more (refreshIfStale).
     */
    @Suppress("UNCHECKED_CAST")
    fun select(match: Ranked, quote: Payload) {
        authRepository.updateState(BranchedTask(17, match, quote) as Function1<ClientState, ClientState>)
        scope.launch { authRepository.refreshIfStale(quote.marketId, true) }
    }

    /** Clears the challenge from the repository's state (the challenge screen's effect, when not busy). */
    fun clearChallenge() {
        authRepository.updateState { it.copy(challenge = null) }
    }

    /** Stops the work this ViewModel has started; the ViewModel stays usable. */
    fun disconnect() {
        scope.coroutineContext.cancelChildren()
    }

    /** The screen's navigator: its back stack of routes, which the rating period links clear (PeriodSelectAction). */
    @JvmField
    val router = Navigator()

    /** The betting session's route and source; nothing fills them, so they stay null. */
    @JvmField
    val session = SessionViewModel()

    /** Runs a task of this ViewModel in its scope. */
    fun launchTask(task: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>) {
        CoroutineRunner.launch(scope, null, task, 1)
    }

    /** A submitted query: runs the same task as the query action (MultiSuspendTask 7). */
    fun submit(query: String) {
        launchTask(MultiSuspendTask(this, query, null, 7) as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>)
    }

    companion object {
        @JvmStatic
        fun openRoute(viewModel: DeepLinkViewModel, key: String) {
            viewModel.requestedRoute.value = key
        }
    }
}
