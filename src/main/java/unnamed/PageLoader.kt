package unnamed

/**
 * Restores the list's scroll position to the saved item when the page changes.
 *
 * Guards:
 * 1. isHomeScreen - only run while the home screen is shown
 * 2. pageState != currentPageState - skip if the position for this page was already restored
 * 3. viewModel present - skip while the loaded matches belong to other query filters
 *
 * If the saved item is a real event or UUID key that isn't loaded yet, the next matches or
 * schedule page is requested instead of scrolling. Each page cursor is requested only once.
 * The matches list runs it as its list effect (ListLoadEffect), keyed by the list's contents.
 */
suspend fun PageLoader(
    isHomeScreen: Boolean,
    currentPageState: String,
    viewModel: DeepLinkViewModel?,
    sync: ClientState,
    matchQueryFilters: List<*>,
    isRefreshing: Boolean,
    allMatches: List<Ranked>,
    details: ContestInfo,
    realSportEvents: List<ScheduledMatch>,
    loadTracker: PageLoadTracker,
    params: Triple<String?, Int, Int>,
    listState: LazyListState,
    pageState: MutableState,
    sportFilter: MutableState,
) {
    if (!isHomeScreen) return
    if (pageState.value == currentPageState) return

    if (viewModel != null && sync.matchQueryFilters != matchQueryFilters) return

    // Rows before the matches section; tennis and esports show one more row
    val pageSize =
        (if (!isRefreshing && sportFilter.value in listOf(Sport.Tennis, Sport.Esports)) 1 else 0) + 3
    // Matches are offset by the header rows; e.g. saved key at match index 4 with a pageSize
    // of 3 gives item 7.
    val scheduleOffset = allMatches.indexOfFirst { it.id == params.first }
        .takeIf { it >= 0 }
        ?.plus(pageSize)
    // Real events follow the matches, the optional cursor row, the optional details row and one more row
    val realBase = allMatches.size + pageSize +
        (if (sync.matchesNextCursor != null) 1 else 0) +
        (if (details.tournament?.open == false) 1 else 0) + 1
    // Real events are matched with a "real-" prefix, the same form the saved key uses. E.g. 10
    // matches, pageSize 3, a next cursor and a non-live details row give realBase 16, so event
    // index 2 becomes item 18.
    val realOffset = realSportEvents.indexOfFirst { "real-" + it.key() == params.first }
        .takeIf { it >= 0 }
        ?.plus(realBase)

    val syncRuntime = viewModel
    if (!isRefreshing && syncRuntime != null) {
        val activeKey = params.first
        val hasActiveCursorLoad = realOffset != null || scheduleOffset != null
        // A section error also counts here, so this run waits rather than requesting another
        // page.
        val hasScheduleInFlight =
            sync.isLoadingMore ||
            sync.loadingSections.contains("matches") ||
            sync.loadingSections.contains("schedule") ||
            sync.sectionErrors.containsKey("matches") ||
            sync.sectionErrors.containsKey("schedule")

        // Only a real or UUID-shaped key that isn't loaded yet triggers paging; any other key
        // scrolls by the saved index.
        val action =
            if (
                !hasActiveCursorLoad &&
                activeKey != null &&
                (activeKey.startsWith("real-") || Regex("[0-9a-f-]{36}").matches(activeKey))
            ) {
                if (!hasScheduleInFlight) {
                    val nextPage = when {
                        // Matches pages are drained before schedule pages.
                        sync.matchesNextCursor != null -> PageLoadAction.MatchesPage
                        sync.scheduleNextCursor != null -> PageLoadAction.SchedulePage
                        else -> null
                    }
                    if (nextPage == null) {
                        PageLoadAction.Position
                    } else {
                        val cursor =
                            if (nextPage == PageLoadAction.MatchesPage) sync.matchesNextCursor
                            else sync.scheduleNextCursor
                        // Each page cursor is requested once; past 128 requests fall back to scrolling
                        when {
                            loadTracker.keys.size >= 128 -> PageLoadAction.Position
                            loadTracker.keys.add("$nextPage:$cursor") -> nextPage
                            else -> PageLoadAction.Wait
                        }
                    }
                } else {
                    PageLoadAction.Wait
                }
            } else {
                PageLoadAction.Position
            }

        when (action) {
            PageLoadAction.Position -> Unit

            PageLoadAction.MatchesPage -> {
                syncRuntime.moreMatches()
                // Returns without marking the page restored, so a later run can scroll once
                // the items arrive.
                return
            }

            PageLoadAction.SchedulePage -> {
                syncRuntime.more("schedule")
                return
            }

            PageLoadAction.Wait -> return
        }
    }

    // Priority is the loaded match, then the real event, then the saved raw index.
    val index = scheduleOffset ?: realOffset ?: params.second
    listState.scrollToItem(index, params.third)

    // Set only after scrolling, so every early return leaves the page to be restored on a
    // later run.
    pageState.value = currentPageState
}
