/*
 * Refreshes one rating query under a per-query lock, validates the fetched page strictly and
 * publishes it into the shared client state only while the same account is still signed in. invoke
 * marks the query as loading with a compare-and-set loop, calls fetchRatingSnapshot, and falls
 * back to a first-page fetch when a next-page request fails with RATING_CHANGED. Pages of the same
 * version are merged into the previous snapshot. The finally block clears the loading mark and
 * releases the lock on every exit path, including early return, failure and cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.regex.Pattern

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

/**
 * When another refresh holds the lock, awaitRunning decides whether this call waits for it or
 * returns at once; loadMore asks for the page after the stored cursor.
 */
class RatingRefreshCoroutine(
    private val repository: AuthRepository,
    private val query: String,
    private val awaitRunning: Boolean,
    private val loadMore: Boolean) {
    companion object {
        suspend fun fetchRatingSnapshot(
            previous: RatingData?,
            repository: AuthRepository,
            scope: String,
            accountId: String,
            loadMore: Boolean
        ): RatingData {
            // Sends the previous cursor together with its version, for example
            // "&after=c1&version=v". invoke treats a RATING_CHANGED error on such a request as a
            // reason to reload from the first page.
            val pageQuery = if (loadMore && previous != null) "&after=" + previous.nextCursor + "&version=" + previous.version else ""
            // Asks for 20 entries when limitedMode is set and 100 otherwise, which matches the
            // 100-entry cap checked below.
            val path = "/ratings?scope=" + scope + "&limit=" + (if (repository.limitedMode != null) 20 else 100) + pageQuery
            val json = repository.getJson(path, accountId) as JSONObject
            ServerJsonUtils.checkContractVersion(json)
            // The scope must be daily or monthly, must match the echoed scope, and every fixed
            // rule field must have its expected value.
            if (!(listOf("daily", "monthly").contains(scope) && json.getString("scope") == scope
                        && json.getString("score_rule") == "net-profit-v1" && json.getBoolean("prize_projection_only")
                        && json.getString("status") == "provisional")
            ) {
                Errors.fail("RATING_RULES_REQUIRED")
            }
            // Uses !! on the parsed entry, so a null result throws, and invoke handles that like
            // any other failure.
            val entries = JsonFields.requireArray("entries", json).map { PlayerCardSupport.parseRating(it)!! }
            // This rejects duplicate players. Three entries where two share a playerId give a set
            // of size 2, which is not 3.
            if (entries.size > 100 || entries.map { it.playerId }.toSet().size != entries.size) {
                Errors.fail("INVALID_RATING")
            }
            val ownEntryJson = json.optJSONObject("own_entry")
            val ownEntry = if (ownEntryJson != null) PlayerCardSupport.parseRating(ownEntryJson) else null
            if (ownEntry != null && ownEntry.playerId != accountId) {
                Errors.fail("ACCOUNT_CHANGED")
            }
            val periodStart = json.getString("period_start")
            val asOfDate = json.getString("as_of_date")
            // These calls only check that both dates parse as midnight UTC; their results are
            // discarded.
            ServerJsonUtils.parseServerTime(periodStart + "T00:00:00Z")
            ServerJsonUtils.parseServerTime(asOfDate + "T00:00:00Z")
            // Daily ratings start on the as-of date, monthly ones on the first day of its month.
            val expectedStart = if (scope == "daily") asOfDate else asOfDate.take(7) + "-01"
            if (periodStart != expectedStart) {
                Errors.fail("INVALID_RATING_PERIOD")
            }
            val version = json.getString("version")
            // The version must be exactly 64 lowercase hex characters.
            if (!Pattern.compile("[0-9a-f]{64}").matcher(version).matches()) {
                Errors.fail("INVALID_RATING")
            }
            val totalParticipants = json.getInt("total_participants")
            // The total participant count cannot be smaller than the number of entries on this
            // page.
            if (totalParticipants < entries.size) {
                Errors.fail("INVALID_RATING")
            }
            if (json.getLong("prize_pool_minor") != (if (scope == "daily") 1000000L else 15000000L)) {
                Errors.fail("RATING_RULES_REQUIRED")
            }
            // When next_cursor is absent, there is no further page, and a later loadMore call
            // returns without fetching.
            val nextCursor = ServerJsonUtils.optString("next_cursor", json)
            if (nextCursor != null) {
                OperationIdValidator.validate(nextCursor)
            }
            val serverTime = JsonFields.requireTimestamp("server_time", json)
            val prizePool = json.getLong("prize_pool_minor")
            return RatingData(
                scope, periodStart, asOfDate, entries,
                ownEntry, totalParticipants, nextCursor, version, serverTime, prizePool
            )
        }

        /**
         * Removes only this query from loadingRatings and leaves the other queries' flags
         * untouched.
         */
        fun clearRatingQuery(query: String, state: ClientState): ClientState =
            state.copy(loadingRatings = state.loadingRatings - query)
    }

    suspend operator fun invoke() {
        // Only queries that already have a lock in ratingLocks can be refreshed.
        val lock = repository.ratingLocks[query]
        if (lock == null) {
            Errors.report("INVALID_RATING_QUERY")
            return
        }
        if (lock.tryLock()) {
            // accountRef stays null if reading accountId throws, which tells the error handler
            // that there is no account to attribute the failure to.
            val accountRef = ObjectHolder()
            try {
                val accountId = repository.accountId
                accountRef.value = accountId
                val previous = (repository.stateHolder.state.value as ClientState).ratings[query] as RatingData?
                if (loadMore && previous?.nextCursor == null) {
                    return
                }
                // Retries until no concurrent update slipped in between the read and the write,
                // then marks the query loading and drops its old error.
                while (true) {
                    val current = repository.stateFlow.value
                    val currentState = current as ClientState
                    if (repository.stateFlow.compareAndSet(
                            current,
                            currentState.copy(
                                loadingRatings = currentState.loadingRatings + query,
                                ratingErrors = currentState.ratingErrors - query
                            )
                        )
                    ) {
                        break
                    }
                }
                var appended = loadMore
                var fresh: RatingData
                try {
                    fresh = fetchRatingSnapshot(previous, repository, query, accountId, appended)
                } catch (e: HttpException) {
                    // Only a loadMore call failing with RATING_CHANGED recovers. Setting appended
                    // to false makes the first page replace the old entries instead of joining
                    // them.
                    if (!loadMore || e.code != "RATING_CHANGED") {
                        throw e
                    }
                    fresh = fetchRatingSnapshot(previous, repository, query, accountId, false)
                    appended = false
                }
                // A cancelled refresh throws here and publishes nothing.
                coroutineContext.ensureActive()
                // Only publish when the signed-in account did not change meanwhile.
                if (repository.sessionStore.getSession()?.userId == accountRef.value &&
                    (repository.stateHolder.state.value as ClientState).data?.user?.id == accountRef.value
                ) {
                    // distinctBy keeps the first occurrence, so a previous [A,B] plus a fresh
                    // [B,C] becomes [A,B,C] with the old B.
                    if (appended && previous != null && previous.version == fresh.version) {
                        fresh = fresh.copy(entries = (previous.entries + fresh.entries).distinctBy { it.playerId })
                    }
                    repository.updateState(RepositoryLambda(accountId, repository, query, fresh, 6))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (accountRef.value != null &&
                    repository.sessionStore.getSession()?.userId == accountRef.value &&
                    (repository.stateHolder.state.value as ClientState).data?.user?.id == accountRef.value
                ) {
                    repository.updateState(RepositoryLambda(accountRef, repository, query, e, 7))
                }
            } finally {
                // Uses the same compare-and-set retry to clear the loading flag before unlocking.
                while (true) {
                    val current = repository.stateFlow.value
                    if (repository.stateFlow.compareAndSet(current, clearRatingQuery(query, current as ClientState))) {
                        break
                    }
                }
                lock.unlock(null)
            }
            return
        }
        if (!awaitRunning) {
            return
        }
        // Waits for the running refresh of the same query to finish.
        lock.lock()
        // The lock is released right after it is acquired, so it serves only to wait for the
        // running refresh.
        lock.unlock(null)
    }
}
