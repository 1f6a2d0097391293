package unnamed

/**
 * A fresh client state with the given connection and every other field at its start value (not
 * busy, empty maps and sets, device ready); the Java constructor's flags -2 keep only the
 * connection.
 */
fun ClientState(connection: ConnectionState = ConnectionState.Loading): ClientState = ClientState(connection, -2)

/** The data-class copy for Kotlin callers: every field not named keeps its value. */
fun ClientState.copy(
    connection: ConnectionState = this.connection,
    data: ContestInfo? = this.data,
    busy: Boolean = this.busy,
    message: String? = this.message,
    challenge: Challenge? = this.challenge,
    draft: CouponState? = this.draft,
    pending: PendingAction? = this.pending,
    resultView: ResultView? = this.resultView,
    resultViewCached: Boolean = this.resultViewCached,
    refreshedElapsed: Long = this.refreshedElapsed,
    adminState: String? = this.adminState,
    refreshing: Boolean = this.refreshing,
    ratings: Map<*, *> = this.ratings,
    loadingRatings: Set<*> = this.loadingRatings,
    ratingErrors: Map<*, *> = this.ratingErrors,
    refreshFailed: Boolean = this.refreshFailed,
    loadingSections: Set<*> = this.loadingSections,
    sectionErrors: Map<*, *> = this.sectionErrors,
    matchesNextCursor: String? = this.matchesNextCursor,
    marketNextCursors: Map<*, *> = this.marketNextCursors,
    openedMarketId: String? = this.openedMarketId,
    matchLeagues: List<*> = this.matchLeagues,
    scheduleNextCursor: String? = this.scheduleNextCursor,
    ratingRevision: String? = this.ratingRevision,
    noticeRevision: String? = this.noticeRevision,
    prematchSportCounts: Map<*, *>? = this.prematchSportCounts,
    contestCountScope: ContestScope2? = this.contestCountScope,
    navigationState: String? = this.navigationState,
    matchQueryFilters: List<*>? = this.matchQueryFilters,
    navigationLoading: Boolean = this.navigationLoading,
    navigationCached: Boolean = this.navigationCached,
    deviceReady: Boolean = this.deviceReady,
): ClientState = ClientState(
    connection, data, busy, message, challenge, draft, pending, resultView, resultViewCached,
    refreshedElapsed, adminState, refreshing, ratings, loadingRatings, ratingErrors, refreshFailed,
    loadingSections, sectionErrors, matchesNextCursor, marketNextCursors, openedMarketId, matchLeagues,
    scheduleNextCursor, ratingRevision, noticeRevision, prematchSportCounts, contestCountScope,
    navigationState, matchQueryFilters, navigationLoading, navigationCached, deviceReady,
)
