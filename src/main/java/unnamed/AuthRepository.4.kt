package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

// Cached markets younger than this (in server time) are not requested again.
private const val MARKETS_FRESH_WINDOW_MS = 15_000L

class AuthRepository(
    val connection: MobileCache?,
    val clock: () -> Long,
) {

    val cacheMutex = Mutex()

    val marketsMutex = Mutex()

    val inFlightRequests = LinkedHashSet<String>()

    val stateFlow = MutableStateFlow(ClientState())

    val stateHolder: StateFlow<ClientState> = stateFlow.asStateFlow()

    var sessionGeneration = 0L

    suspend fun loadMarkets(eventId: String, force: Boolean) {
        if (connection == null) return
        val requestKey = "$eventId:$force:false"
        // Identical concurrent calls (same event and force flag) return at once instead of
        // waiting, so only one request per key runs.
        val added = synchronized(inFlightRequests) { inFlightRequests.add(requestKey) }
        if (!added) return
        val target = "markets:$eventId"

        // The flag lets finally unlock only if lock() succeeded; a call cancelled while waiting
        // for the lock must not unlock.
        var locked = false
        try {
            marketsMutex.lock()
            locked = true

            val account = accountId
            // Captured before the request so a session change during it can be detected when
            // storing.
            val generation = sessionGeneration
            val tournament = stateHolder.value.snapshot?.tournament ?: return
            val tournamentId = tournament.id
            val match = stateHolder.value.snapshot?.matches
                ?.firstOrNull { it.id == eventId } ?: return

            // Current server time, estimated from the snapshot's server time and the local time elapsed since.
            val serverNow = stateHolder.value.snapshot!!.serverTime +
                (clock() - stateHolder.value.snapshotReceivedAt).coerceAtLeast(0L)

            if (!force) {
                // Skip the request while online and the cached markets are complete and fresh.
                if (stateHolder.value.connectionState == ConnectionState.Online &&
                    match.markets.size >= match.expectedMarketCount
                ) {
                    // A missing updatedAt counts as 0, which is never fresh. Example: serverNow
                    // 100_000 and updatedAt 90_000 give age 10_000, under the 15_000 window. A
                    // negative age, from a timestamp ahead of serverNow, also counts as stale.
                    val matchAge = serverNow - (match.updatedAt ?: 0L)
                    if (matchAge >= 0L && matchAge < MARKETS_FRESH_WINDOW_MS &&
                        match.markets.all { market ->
                            market.selections.all { selection ->
                                val selectionAge = serverNow - (selection.updatedAt ?: 0L)
                                selectionAge >= 0L && selectionAge < MARKETS_FRESH_WINDOW_MS
                            }
                        }
                    ) {
                        return
                    }
                }
            }

            val currentCursor = if (force) {
                // A forced load needs a stored cursor; without one, nothing is requested.
                stateHolder.value.marketCursors[eventId] ?: return
            } else {
                null
            }

            updateState { it.copy(loadingKeys = it.loadingKeys + target) }
            val startedAt = clock()
            // Forced cursor loads start as full merges; the cursor fallback below resets this.
            var isFull = force
            UriCodec.eventToken(eventId)

            val path = "/mobile/v2/matches/$eventId/markets?tournamentId=$tournamentId"
            val response: JSONObject = try {
                val cursorSuffix = if (currentCursor != null) "&cursor=$currentCursor" else ""
                getJson(path + cursorSuffix, account)
            } catch (exc: HttpException) {
                if (exc.errorCode != "MOBILE_CURSOR_CHANGED") throw exc
                // The cursor is no longer valid; load the markets without it.
                isFull = false
                getJson(path, account)
            }

            cacheMutex.withLock {
                // Only store the result if neither the account, the session nor the tournament changed meanwhile.
                if (accountId == account && sessionGeneration == generation) {
                    val currentTournamentId = stateHolder.value.snapshot?.tournament?.id
                    if (currentTournamentId == tournamentId) {
                        val merged = mergeMarkets(account, response, isFull)
                        val snapshot = parseSnapshot(merged)
                        val responses = listOf(Pair(response, isFull))
                        storeSnapshot(
                            account,
                            SnapshotEntry(merged, snapshot, startedAt, responses = responses),
                            true,
                        )
                    }
                }
            }
        } catch (exc: CancellationException) {
            // Rethrown so cancellation propagates and is not recorded as a market error.
            throw exc
        } catch (exc: Exception) {
            // A 401 goes to handleError instead of the per-target errors.
            if (exc is HttpException && exc.statusCode == 401) {
                handleError(exc)
            } else if (exc.message != "STALE_MOBILE_RESPONSE") {
                updateState { it.copy(errors = it.errors + (target to exc)) }
            }
        } finally {
            // This runs on every exit, including the early returns, so the loading key never stays
            // set.
            stateFlow.update { clearLoading(target, it) }
            if (locked) {
                marketsMutex.unlock()
            }
            synchronized(inFlightRequests) { inFlightRequests.remove(requestKey) }
        }
    }
}
