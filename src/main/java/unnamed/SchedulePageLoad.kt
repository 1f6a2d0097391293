/*
 * Loads one page of the schedule section and merges it into the repository's cached response, its
 * store and the client state. invoke holds the repository mutex for the whole run. It reads the
 * page descriptor from buildRequest, flags the section as loading and fetches from the server. On
 * a full reload it may fetch further pages until the catalogue regains the cached size, then
 * merges under cacheMutex. diffSchedule and onScheduleLoaded turn the merged JSON into the new
 * data and state, and the finally block always clears the loading flag and releases the mutex.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import unnamed.NotificationInbox.Companion.toJsonObjectList

/**
 * A null filterRevision marks an opportunistic load. refreshRequested appends the page after the
 * stored cursor, and ignoreCache fetches even when the cached section is fresh.
 */
internal class SchedulePageLoad(
    private val viewModel: AuthRepository,
    private val filterRevision: Long?,
    private val accountId: String,
    private val refreshRequested: Boolean,
    private val ignoreCache: Boolean
) {

    /**
     * Used only from the finally block of invoke, inside a compare-and-set loop, so a concurrent
     * state update is never overwritten.
     */
    private fun resetLoadingState(
        current: ClientState
    ): ClientState {
        return current.copy(
            loadingSections = current.loadingSections - "schedule"
        )
    }

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Returns before taking the lock, so there is nothing to release on this path.
        if (viewModel.connection == null) return

        val mutex = viewModel.mutex
        val requestedRevision = filterRevision

        // A load for a given revision waits for the lock; any other load is skipped while one is running.
        when {
            requestedRevision != null -> mutex.lock()
            !mutex.tryLock() -> return
        }

        // Declared outside the try so the catch can check which session the failed page belonged
        // to; it stays null if buildRequest throws, and then no error is reported.
        var page: SchedulePage? = null
        try {
            val loaded = viewModel.buildRequest("schedule")
            page = loaded
            // Early returns inside the try still run the finally block, which clears the flag and
            // unlocks.
            val ownerId = loaded.user ?: return
            val timestamp = loaded.token
            val revision = loaded.filter

            // A load asked for a specific revision is dropped once the descriptor shows another
            // revision or another account.
            if (requestedRevision != null && (requestedRevision != revision || accountId != ownerId)) {
                return
            }

            if (!refreshRequested && !ignoreCache && loaded.fresh) {
                return
            }

            val cachedSchedule = loaded.saved
            // Appending needs a stored cursor; without one there is no further page, so the load
            // ends.
            val nextCursor = if (refreshRequested) {
                loaded.cursor ?: return
            } else {
                null
            }

            val stateFlow = viewModel.stateFlow
            // Retries until the state it read is still current, adding the loading flag and
            // clearing any earlier schedule error in one atomic step.
            do {
                val current = stateFlow.value
            } while (
                !stateFlow.compareAndSet(
                    current,
                    current.copy(
                        loadingSections = current.loadingSections + "schedule",
                        sectionErrors = current.sectionErrors - "schedule"
                    )
                )
            )

            val baseUrl = loaded.path
            var appending = refreshRequested
            // Without a cursor, the cached version is sent as known only when the cached schedule
            // has the same filter revision. For example, with a cached revision of 5 and a current
            // revision of 5, the query carries that version; with 4 against 5 the query is empty.
            val query = if (nextCursor == null) {
                cachedSchedule
                    ?.takeIf { it.optLong("filter_revision", -1L) == revision }
                    ?.let { ServerJsonUtils.optString("version", it) }
                    ?.let { "&known=$it" }
                    ?: ""
            } else {
                "&cursor=$nextCursor"
            }

            // A moved cursor on the server restarts from the first page.
            var response: JSONObject = try {
                viewModel.fetchRemote(baseUrl + query, ownerId) as JSONObject
            } catch (error: HttpException) {
                if (error.code != "MOBILE_CURSOR_CHANGED") throw error
                // After the restart the response is the first page, so it replaces the catalogue
                // instead of being appended.
                appending = false
                viewModel.fetchRemote(baseUrl, ownerId) as JSONObject
            }

            // Thrown inside the try, this is caught below and, if the page is still current,
            // reported as a schedule error.
            if (response.getInt("contract_version") != 2 || response.getString("owner_id") != ownerId) {
                throw IllegalStateException("ACCOUNT_CHANGED")
            }

            // A full reload over a same-revision cache aims for the cached count. For example,
            // with loaded.through at 60, pages are fetched until 60 items are held; otherwise the
            // target is 20, which skips the top-up.
            val pageSize = if (
                !appending &&
                cachedSchedule != null &&
                cachedSchedule.optLong("filter_revision", -1L) == revision
            ) {
                loaded.through
            } else {
                20
            }
            // A null catalogue_version never counts as matching, so the fetched catalogue is used.
            val sameCatalogue = if (
                !appending &&
                cachedSchedule != null &&
                cachedSchedule.optLong("filter_revision", -1L) == revision
            ) {
                val catalogueVersion = ServerJsonUtils.optString("catalogue_version", response)
                catalogueVersion != null && catalogueVersion == ServerJsonUtils.optString("catalogue_version", cachedSchedule)
            } else {
                false
            }

            // Fetches further pages until the catalogue holds at least the cached page size;
            // a moved cursor restarts from the first page once.
            if (!appending && !sameCatalogue && pageSize > 20 && response.optJSONObject("catalogue") != null) {
                // At most two passes are made. A cursor change on the second pass is rethrown,
                // whether it comes as a server error or as an index_version mismatch.
                var attempt = 0
                while (attempt < 2) {
                    try {
                        // Read from response on each pass, so after a restart the loop fills the
                        // fresh first page.
                        val catalogue = response.getJSONObject("catalogue")
                        while (catalogue.getJSONArray("items").length() < pageSize) {
                            val cursor = ServerJsonUtils.optString("next_cursor", response) ?: break
                            val nextPage = viewModel.fetchRemote("$baseUrl&cursor=$cursor", ownerId) as JSONObject
                            if (
                                nextPage.getString("owner_id") != ownerId ||
                                nextPage.getInt("contract_version") != 2 ||
                                nextPage.getString("index_version") != response.getString("index_version")
                            ) {
                                throw IllegalStateException("MOBILE_CURSOR_CHANGED")
                            }
                            for (item in nextPage.getJSONObject("catalogue").getJSONArray("items").toJsonObjectList()) {
                                catalogue.getJSONArray("items").put(item)
                            }
                            // Advances the response's cursor so the stored page info points past
                            // the last page fetched.
                            response.put("next_cursor", nextPage.opt("next_cursor"))
                        }
                        break
                    } catch (error: HttpException) {
                        if (error.code != "MOBILE_CURSOR_CHANGED" || attempt == 1) throw error
                        response = viewModel.fetchRemote(baseUrl, ownerId) as JSONObject
                        attempt++
                    } catch (error: IllegalStateException) {
                        if (error.message != "MOBILE_CURSOR_CHANGED" || attempt == 1) throw error
                        response = viewModel.fetchRemote(baseUrl, ownerId) as JSONObject
                        attempt++
                    }
                }
            }

            // The response is merged only while the account, timestamp and revision still match.
            viewModel.cacheMutex.withLock {
                if (
                    viewModel.signedInUserId() == ownerId &&
                    viewModel.seasonId == timestamp &&
                    revision == viewModel.roundId
                ) {
                    // If there is no cached response, nothing is merged and the lock is released.
                    val current = viewModel.cachedResponse ?: return@withLock
                    // The copy is made by a string round trip, so the live cachedResponse is not
                    // changed until it is replaced below.
                    val merged = JSONObject(current.toString())
                    val catalogue = response.optJSONObject("catalogue")
                    if (catalogue != null && !sameCatalogue) {
                        if (appending) {
                            if (cachedSchedule?.getString("index_version") != response.getString("index_version")) {
                                // withLock releases cacheMutex when this is thrown, and the outer
                                // catch reports it.
                                throw IllegalStateException("MOBILE_CURSOR_CHANGED")
                            }
                            val items = merged.getJSONObject("catalogue").getJSONArray("items").toJsonObjectList() +
                                catalogue.getJSONArray("items").toJsonObjectList()
                            // distinctBy keeps the first occurrence, so an item already cached
                            // wins over a newly fetched duplicate.
                            val uniqueItems = items.distinctBy { "${it.getString("source")}:${it.getString("id")}" }
                            catalogue.put("items", JSONArray(uniqueItems))
                        }
                        merged.put("catalogue", catalogue)
                    }
                    response.optJSONObject("live")?.let { merged.put("live", it) }

                    // The page info is the response without its large sections, tagged with the
                    // revision it was fetched for.
                    val pageInfo = JSONObject(response.toString())
                    pageInfo.remove("catalogue")
                    pageInfo.remove("live")
                    pageInfo.put("filter_revision", revision)
                    // When the catalogue is not replaced, the cached cursor is kept so paging
                    // continues from the end of the cached list.
                    if ((response.optJSONObject("catalogue") == null || sameCatalogue) && cachedSchedule != null) {
                        pageInfo.put("next_cursor", cachedSchedule.opt("next_cursor"))
                    }
                    merged.put("schedule_page", pageInfo)

                    // The diff is built from the merged JSON before the merged response is
                    // persisted, cached in memory, timestamped and published to the state.
                    val changes = viewModel.diffSchedule(merged)
                    viewModel.storeResponse(ownerId, merged)
                    viewModel.cachedResponse = merged
                    viewModel.markFetched("schedule", viewModel.clock.now())
                    viewModel.persistEligibility("schedule", viewModel.clock.now())
                    viewModel.updateState { viewModel.onScheduleLoaded(it, pageInfo, response, changes) }
                }
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it is never shown as a section error; the finally block
            // still runs.
            throw error
        } catch (error: Exception) {
            // Errors are only reported while the failed page still belongs to the current session.
            if (page != null) {
                // An error is dropped if the account, timestamp or revision changed while the page
                // was loading.
                val sessionAccountId = viewModel.sessionStore.getSession()?.userId
                if (
                    sessionAccountId == page.user &&
                    viewModel.seasonId == page.token &&
                    viewModel.roundId == page.filter
                ) {
                    // A 401 goes to the repository's error handler; any other failure becomes an
                    // error on the schedule section.
                    if (error is HttpException && error.statusCode == 401) {
                        viewModel.handleError(error)
                    } else {
                        viewModel.updateState(SectionErrorReducer("schedule", error, 0))
                    }
                }
            }
        } finally {
            val state = viewModel.stateFlow
            do {
                val current = state.value
            } while (!state.compareAndSet(current, resetLoadingState(current)))
            // Pairs with the lock or tryLock above; every path that reaches the try has taken the
            // mutex.
            mutex.unlock()
        }
    }
}

/**
 * The shown data with the merged schedule: its catalogue and live observation parsed again; an
 * unchanged catalogue keeps its parsed instance. Null while no data is shown.
 */
private fun AuthRepository.diffSchedule(merged: JSONObject): ContestInfo? {
    val current = stateHolder.state.value.data ?: return null
    // A merged response without a catalogue parses to null, which replaces a previously shown
    // catalogue.
    val catalogue = merged.optJSONObject("catalogue")?.let(SportsFeedUtils::parseFixtures)
    return current.copy(
        catalogue = if (catalogue == current.catalogue) current.catalogue else catalogue,
        liveFeed = merged.optJSONObject("live")?.let(::parseSnapshotOrFallback) ?: current.liveFeed,
    )
}

/**
 * A schedule page was merged: the data shows it, the schedule's cursor is the page's, and the
 * sport counts are the response's (a null count keeps the previous one).
 */
private fun AuthRepository.onScheduleLoaded(
    state: ClientState,
    pageInfo: JSONObject,
    response: JSONObject,
    changes: ContestInfo?,
): ClientState = state.copy(
    data = changes ?: state.data,
    scheduleNextCursor = ServerJsonUtils.optString("next_cursor", pageInfo),
    prematchSportCounts = prematchSportCounts(response) ?: state.prematchSportCounts,
)
