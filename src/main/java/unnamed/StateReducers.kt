package unnamed

// The client-state changes AuthRepository hands to updateState. Each one maps the current state
// to the next, so a concurrent change to other fields is kept.

/**
 * A section's load starts: the section joins loadingSections and its last error goes. The code
 * builds kind 16 only (refreshSection); the section leaves loadingSections when the load ends.
 */
class SectionReducer(val kind: Int, val section: String) : (ClientState) -> ClientState {
    override fun invoke(state: ClientState): ClientState = state.copy(
        loadingSections = state.loadingSections + section,
        sectionErrors = state.sectionErrors - section,
    )
}

/** A section's load failed: its error code (what the section's readers show) is kept under the section's name. */
class SectionErrorReducer(val section: String, val error: Exception, val kind: Int) : (ClientState) -> ClientState {
    override fun invoke(state: ClientState): ClientState =
        state.copy(sectionErrors = state.sectionErrors + (section to ((error as? HttpException)?.code ?: error.message ?: "NETWORK_UNAVAILABLE")))
}

/**
 * The match filters changed (refreshMatches): the four filters are kept in the order sport,
 * league, tour, discipline, and the lists count as cached only when both the matches and the
 * schedule entry were applied from the cache. A list whose entry did not apply loses its cursor,
 * as its cached feed was emptied, and the new navigation counts as loading until its load ends.
 */
class RefreshEvent(
    val matchesApplied: Boolean,
    val scheduleApplied: Boolean,
    val sport: String?,
    val league: String?,
    val tour: String?,
    val discipline: String?,
) : (ClientState) -> ClientState {
    override fun invoke(state: ClientState): ClientState = state.copy(
        matchQueryFilters = listOf(sport, league, tour, discipline),
        navigationCached = matchesApplied && scheduleApplied,
        navigationLoading = true,
        matchesNextCursor = if (matchesApplied) state.matchesNextCursor else null,
        scheduleNextCursor = if (scheduleApplied) state.scheduleNextCursor else null,
    )
}

/**
 * A request failed with an error code that is not a plain message (handleError; the code builds
 * kind 17 only): the code is shown, and the refresh counts as failed and no longer running.
 */
class SyncEvent(val kind: Int, val code: String) : (ClientState) -> ClientState {
    override fun invoke(state: ClientState): ClientState =
        state.copy(message = code, busy = false, refreshing = false, refreshFailed = true)
}

/**
 * The answer to a confirmed or declined pending action: kind 0 (ActionDone) clears the pending
 * action, kind 1 (ActionRejected) clears it and shows the server's code.
 */
class ActionResultReducer(val result: ActionResult, val kind: Int) : (ClientState) -> ClientState {
    override fun invoke(state: ClientState): ClientState = when (kind) {
        0 -> state.copy(pending = null)
        else -> state.copy(pending = null, message = (result as ActionRejected).code)
    }
}

/** State changes named by what the user or a stored product did. */
sealed class ProductAaction : (ClientState) -> ClientState {
    /** A fresh answer was stored (persistEligibility): the error shown on the card goes. */
    object ClearCardError : ProductAaction() {
        override fun invoke(state: ClientState): ClientState = state.copy(message = null)
    }
}
