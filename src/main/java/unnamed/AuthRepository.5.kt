package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

// Loads the match list: fetches the mobile pages, merges them into the stored snapshot
// and publishes the result.
// Members used here but declared elsewhere in the class:
//   fun withMatchesKey(state: ClientState): ClientState
//   fun getSessionToken(): String?
//   fun parseSnapshot(json: JSONObject): ContestInfo
//   fun applyResponse(key: String, payload: ResultsPayload, flag: Boolean)
//   fun markFetched(key: String, time: Long)
//   fun updateState(update: (ClientState) -> ClientState)
//   fun handleError(error: Exception)
//   suspend fun fetchRemote(url: String, token: String): Any?
//   fun mergeMobileResponse(key: String, json: JSONObject, flag: Boolean): JSONObject
//   suspend fun buildRequest(key: String): Any?
class AuthRepository(
    val sessionStore: SecureSessionStore,
    val clock: () -> Long,
    val matchesApi: MatchesApi?,
) {
    val dataFlow = Mutex()
    val cacheMutex = Mutex()
    val stateFlow = MutableStateFlow(ClientState())
    val state: StateFlow<ClientState> = stateFlow.asStateFlow()
    var seasonId: Long = 0L
    var roundId: Long = 0L
    var snapshot: JSONObject? = null

    suspend fun loadMatches(
        forceNetwork: Boolean,
        allowStale: Boolean,
        screenId: Long?,
        rawKey: String,
    ) {
        if (matchesApi == null) return
        // A caller that targets a specific round waits for the lock; others skip if busy.
        if (screenId != null) {
            // Both paths hold the lock before entering the try, so every early return below still
            // reaches the unlock in finally.
            dataFlow.lock()
        } else if (!dataFlow.tryLock()) {
            return
        }

        var request: MatchesRequest? = null
        try {
            request = buildRequest("matches") as MatchesRequest
            val token = request.sessionToken ?: return
            // A round-targeted load goes ahead only if that round and the caller's key still match
            // the current request.
            if (screenId != null && (screenId != request.roundId || rawKey != token)) return
            val contestId = request.contestId ?: return
            if (!forceNetwork && !allowStale && request.isFresh) return
            // A forced network load needs a cursor to resume from and stops here without one.
            // Other loads start from the first page.
            val cursor = if (forceNetwork) request.cursor ?: return else null

            updateState { it.copy(matchesLoading = true) }
            val now = clock()
            val query = request.query
            val minCards = request.minCards
            // A full refresh ignores the cursor and pages until minCards cards are loaded. More
            // than 20 requested cards forces one even without allowStale.
            var fullRefresh = allowStale || (!forceNetwork && minCards > 20)
            var incremental = forceNetwork
            var merged: JSONObject? = null
            var lastPage: JSONObject? = null
            val pages = ArrayList<Pair<JSONObject, Boolean>>()

            var attempt = 0
            while (attempt < 2) {
                try {
                    pages.clear()
                    val cursorParam = if (!fullRefresh && cursor != null) "&cursor=$cursor" else ""
                    var page = fetchRemote(query + cursorParam, token) as JSONObject
                    val mergeIntoCurrent = incremental && !fullRefresh
                    val result = mergeMobileResponse(token, page, mergeIntoCurrent)
                    pages.add(Pair(page, mergeIntoCurrent))
                    if (fullRefresh) {
                        // Keep following the cursor until enough cards are loaded.
                        while (result.getJSONObject("mobile").getJSONArray("card_order").length() < minCards) {
                            val nextCursor = optNullableString("next_cursor", page.getJSONObject("page")) ?: break
                            page = fetchRemote("$query&cursor=$nextCursor", token) as JSONObject
                            result.put("mobile", mergeMobilePages(token, result.getJSONObject("mobile"), page, true))
                            pages.add(Pair(page, true))
                        }
                    }
                    merged = result
                    lastPage = page
                    break
                } catch (e: ApiException) {
                    // The server invalidated the cursor: retry once with a full refresh.
                    if (e.errorCode != "MOBILE_CURSOR_CHANGED" || attempt == 1) throw e
                    attempt++
                    incremental = false
                    fullRefresh = true
                }
            }

            cacheMutex.withLock {
                // The response is dropped if the session, season or round changed while the pages
                // were being fetched.
                if (getSessionToken() == token && seasonId == request.seasonId && request.roundId == roundId) {
                    val currentId = state.value.contest?.header?.id
                    if (currentId == contestId) {
                        val result = merged
                        if (result != null) {
                            val serverTime = lastPage!!.getString("server_time")
                            val storedTime = snapshot!!.getJSONObject("mobile").getString("server_time")
                            val time = parseServerTime(serverTime)
                            val storedTimeValue = parseServerTime(storedTime)
                            // Never replace the snapshot with an older response.
                            if (time < storedTimeValue ||
                                time == storedTimeValue && serverTimeKey(serverTime) < serverTimeKey(storedTime)
                            ) {
                                // This is swallowed in the catch below, so a stale response leaves
                                // the state and error untouched.
                                throw IllegalStateException("STALE_MOBILE_RESPONSE")
                            }
                            // The snapshot is copied by reparsing, so the stored snapshot stays
                            // unchanged until applyResponse takes the new one.
                            val updated = JSONObject(snapshot!!.toString())
                                .put("mobile", result.getJSONObject("mobile"))
                            val info = parseSnapshot(updated)
                            applyResponse(
                                token,
                                ResultsPayload(
                                    json = updated,
                                    contest = info,
                                    fetchedAtMs = now,
                                    pages = pages,
                                ),
                                true,
                            )
                            markFetched("matches", now)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine still cancels instead of recording cancellation as an
            // error.
            throw e
        } catch (e: Exception) {
            if (request != null) {
                val sessionToken = sessionStore.currentSession()?.token
                // Errors from an outdated session or round are ignored. A 401 goes to handleError
                // instead of the matches error.
                if (sessionToken == request.sessionToken && seasonId == request.seasonId && roundId == request.roundId) {
                    if (e is ApiException && e.statusCode == 401) {
                        handleError(e)
                    } else if (e.message != "STALE_MOBILE_RESPONSE") {
                        updateState { it.copy(matchesError = e) }
                    }
                }
            }
        } finally {
            // This runs on every exit, including early returns and thrown errors, so the state is
            // always updated and the lock released.
            stateFlow.update { withMatchesKey(it) }
            dataFlow.unlock()
        }
    }
}
