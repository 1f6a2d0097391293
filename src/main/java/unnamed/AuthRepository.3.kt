package unnamed

import java.io.File
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import org.json.JSONArray
import org.json.JSONObject

// Account and device sync, error handling, query building and the cached-screen state.
// Members used here but declared elsewhere in the class:
// fun getSessionToken(): String
// suspend fun refreshAll(value: Boolean): Any?
// suspend fun syncAccount(): Any?
// fun sessionRecord(): MultiRoleHolder
class AuthRepository(
    val sessionStore: SecureSessionStore,
    val tokenProvider: () -> Long,
    val api: RemoteDataHandler,
    val eventBus: RealTimeFeed?,
    val analytics: DeviceAttestation?,
    val cacheDir: File,
    val concurrencyLimiter: Semaphore,
    val clientState: MutableStateFlow<ClientState>,
    val stateHolder: StateHolder,
    val paginationState: RemovalStore,
    val recentCache: RecentCache,
    val connectionStore: ConnectionStore,
    val claimHolder: ClaimHolder,
    val autopilotChannel: Mutex
) {
    var sport: String? = null
    var league: String? = null
    var tour: String? = null
    var discipline: String? = null
    var currentSection: String? = null
    var retryCount = 0
    var mobileSnapshot: JSONObject? = null
    @Volatile
    var loadedUserId: String? = null
    lateinit var screen: String
    @Volatile
    lateinit var cachedValues: Map<String, String?>
    lateinit var slots: List<String?>

    fun processRemovals(
        userId: String,
        response: JSONObject,
        mobileSnapshot: JSONObject,
        ignoreEmptyMarkets: Boolean
    ) {
        if (!ignoreEmptyMarkets && response.getJSONObject("page").getString("kind") == "markets") {
            val matchId = response.getJSONObject("cards").getJSONArray("order").getString(0)

            val marketRows = mobileSnapshot.getJSONObject("mobile").getJSONObject("market_rows")
            val rowMarkets = marketRows.keys().asSequence().toSet()

            val store = paginationState
            val tournamentId = ServerJsonUtils.optString("tournament_id", response)
            synchronized(store) {
                // Markets of this match that no longer have a row are recorded as removed
                val staleMarkets = store.marketCache.values.mapNotNull { entry ->
                    val body = entry.getJSONObject("body")
                    ServerJsonUtils.optString("market_id", body)?.takeIf {
                        ServerJsonUtils.optString("match_id", body) == matchId && it !in rowMarkets
                    }
                }
                store.recordRemovals(userId, tournamentId, "market", staleMarkets.toSet())
                for ((key, value) in store.pageCache) {
                    // Page cache keys are JSON arrays with the user id at index 1 and the
                    // tournament id, or JSON null, at index 2. A null tournamentId therefore
                    // matches null entries.
                    val parts = JSONArray(key)
                    if (parts.getString(1) == userId &&
                        (if (parts.isNull(2)) null else parts.getString(2)) == tournamentId
                    ) {
                        // Drops cached pages for the match so stale markets are not shown.
                        value.optJSONObject("market_pages")?.remove(matchId)
                    }
                }
            }
        }

        // Explicit removals are recorded even when ignoreEmptyMarkets is set.
        listOf("cards" to "card", "markets" to "market").forEach { (key, type) ->
            val removed = response.getJSONObject(key).getJSONArray("removed")
            paginationState.recordRemovals(
                userId,
                ServerJsonUtils.optString("tournament_id", response),
                type,
                (0 until removed.length()).map(removed::getString)
            )
        }
    }

    fun getDeviceInfo(): JSONObject? =
        try {
            analytics?.execute() as JSONObject?
        } catch (error: IllegalStateException) {
            // Only a missing account device maps to null. Any other IllegalStateException
            // propagates.
            if (error.message == "ACCOUNT_DEVICE_REQUIRED") null else throw error
        }

    fun getCacheFile(suffix: String): MultiRoleHolder {
        OperationIdValidator.validate(suffix)
        return MultiRoleHolder(File(cacheDir, "${suffix}.cache"))
    }

    fun resetState() {
        clientState.update {
            it.copy(resultView = null)
        }
    }

    suspend fun submitAccountDecision(target: String, action: String, reason: String): Any? {
        if (stateHolder.state.value.session?.user?.role != "admin") {
            throw IllegalStateException("ADMIN_REQUIRED")
        }
        // Reason length is inclusive, from 3 to 500 characters.
        if (action !in listOf("allow", "ban") || reason.length !in 3..500) {
            throw IllegalArgumentException("INVALID_ACCOUNT_DECISION")
        }
        // Allows one pending decision at a time. The record is written before syncing so the sync
        // can pick it up.
        if (sessionRecord().readJsonRecord() != null) {
            throw IllegalStateException("ACCOUNT_DECISION_PENDING")
        }
        val payload = JSONObject()
        OperationIdValidator.validate(target)
        val decision = payload.put("target", target)
            .put("owner", getSessionToken())
            .put("action", action)
            .put("reason", reason)
            .put("operationId", UUID.randomUUID().toString())
        sessionRecord().writeJsonRecord(decision)
        return syncAccount()
    }

    fun updateState(transform: Function1<ClientState, ClientState>) {
        clientState.update {
            transform.invoke(it)
        }
    }

    suspend fun loadAccount(accountId: String) {
        if (this.analytics == null || this.loadedUserId == accountId) {
            return
        }

        autopilotChannel.withLock {
            // Re-checked under the lock because another coroutine may have finished loading this
            // account while this one waited.
            if (this@AuthRepository.loadedUserId == accountId) {
                return@withLock
            }
            val deviceInfo = getDeviceInfo()
            if (deviceInfo == null) {
                clientState.update { it.copy(deviceReady = false) }
                return@withLock
            }

            val response = this@AuthRepository.api.sendSyncRequest(
                "/account/device",
                "POST",
                deviceInfo,
                accountId
            )

            // The session may have switched accounts during the request. ACCOUNT_CHANGED makes
            // handleError wipe all cached account data.
            if (response.getInt("contract_version") != 1 ||
                response.getJSONObject("user").getString("id") != accountId ||
                this@AuthRepository.getSessionToken() != accountId
            ) {
                throw IllegalStateException("ACCOUNT_CHANGED")
            }

            FallbackComplete(response.getJSONObject("user"))
            // Set only after every check passes, so a failed or device-less attempt is retried on
            // the next call.
            this@AuthRepository.loadedUserId = accountId
            clientState.update { it.copy(deviceReady = true) }
        }
    }

    // Refreshes everything once the last check of the card or market lies more than 45 s back
    // (or in the future) on the server clock.
    suspend fun refreshIfStale(id: String, isMarket: Boolean): Any? {
        if (eventBus == null) return Unit
        if (stateHolder.state.value.connection != ConnectionStatus.Online) return Unit
        val session = stateHolder.state.value.session ?: return Unit
        val sinceSync = tokenProvider() - stateHolder.state.value.sessionSyncedAt
        // Estimates the server clock as the synced server time plus local time elapsed since then.
        // A local clock that moved backwards counts as zero elapsed.
        val serverNow = session.serverTime + sinceSync.coerceAtLeast(0L)
        val mobile = mobileSnapshot?.optJSONObject("mobile") ?: return Unit

        val lastCheck = if (isMarket) {
            val card = session.cards.firstOrNull { card -> card.markets.any { it.id == id } }
            val marketChecks = mobile.getJSONObject("market_checks")
            val cardCheck = if (card != null) {
                val row = mobile.getJSONObject("card_rows").optJSONObject(card.id)
                val listed = row?.getJSONArray("markets")
                    ?.let(ServerJsonUtils::toObjectList)
                    ?.any { it.getString("market_id") == id } == true
                if (listed) mobile.getJSONObject("card_checks").optLong(card.id, 0L) else 0L
            } else {
                0L
            }
            // A market's own check wins. Otherwise it inherits its card's check only when the card
            // row lists the market. Falling back to 0 makes the age huge, so a refresh follows.
            marketChecks.optLong(id, cardCheck)
        } else {
            mobile.getJSONObject("card_checks").optLong(id, 0L)
        }

        val age = serverNow - lastCheck
        // The window is inclusive: with lastCheck 100,000, a serverNow of 145,000 (age 45,000) is
        // still fresh, while 145,001 refreshes. A negative age also forces a refresh.
        if (0L > age || age >= 45_001L) {
            return refreshAll(false)
        }
        return Unit
    }

    fun handleError(e: Exception) {
        // An HTTP error code takes precedence. Otherwise a message of 3 to 80 uppercase letters or
        // underscores is used as the code, and anything else becomes NETWORK_UNAVAILABLE.
        val code = (e as? HttpException)?.code ?: when (e) {
            is SocketTimeoutException -> "NETWORK_TIMEOUT"
            else -> e.message?.takeIf(Companion::matchesRegex)
                ?: "NETWORK_UNAVAILABLE"
        }
        if (sessionStore.getSession() == null || code == "ACCOUNT_CHANGED") {
            connectionStore.reset()
            claimHolder.release()
            mobileSnapshot = null
            paginationState.clear()
            recentCache.clear()
            // Resets to four empty slots.
            slots = listOf(null, null, null, null)
            cachedValues = emptyMap()
            updateState(onDraftFlagFetched(15, this, code))
            return
        }
        // HTTP errors always go to the sync event, even when their code is one of these four. Only
        // non-HTTP errors with one of these codes become a plain message.
        if (e is HttpException || code !in listOf(
                "QUOTE_CHANGED",
                "INSUFFICIENT_BALANCE",
                "DAILY_BALANCE_EMPTY",
                "MATCH_ADMISSION_CLOSED"
            )
        ) {
            updateState(SyncEvent(17, code))
            return
        }
        clientState.update { it.copy(message = code) }
    }

    /**
     * Each non-null filter becomes "&key=value", encoded as UTF-8; sport "ice hockey" yields
     * "&sport=ice+hockey". All nulls give an empty string.
     */
    fun buildQueryString(): String =
        listOf(
            "sport" to sport,
            "league" to league,
            "tour" to tour,
            "discipline" to discipline
        ).mapNotNull { (key, value) ->
            value?.let {
                "&$key=${URLEncoder.encode(it, "UTF-8")}"
            }
        }.joinToString("")

    /**
     * The permit is held for the whole fetch, so the semaphore caps concurrent requests.
     */
    suspend fun fetchRemote(path: String, owner: String): JSONObject? = concurrencyLimiter.withPermit {
        api.fetchJson(path, null, owner)
    }

    fun getRetryDelay(): Long {
        return if (retryCount > 0) {
            // Backoff doubles from 5 s per retry and is capped at 60 s: retryCount 1 gives 5,000,
            // 3 gives 20,000, and 5 would give 80,000 but is cut to 60,000.
            val base = 5_000L shl (retryCount - 1).coerceAtLeast(0)
            base.coerceAtMost(60_000L)
        } else if (currentSection == null && stateHolder.state.value.draft == null && screen != "live") {
            30_000L
        } else {
            15_000L
        }
    }

    fun hasDataForScreen(): Boolean {
        val current = screen
        val errors = stateHolder.state.value.sectionErrors
        return when (current) {
            "live", "matches" -> errors.containsKey("schedule") || errors.containsKey(current)
            "bets" -> errors.containsKey("bets")
            "ledger" -> errors.containsKey("ledger")
            "profile" -> errors.containsKey("ledger")
            "notifications" -> errors.containsKey("notices")
            else -> false
        }
    }

    companion object {
        private val CODE_PATTERN = Regex("[A-Z_]{3,80}")

        fun matchesRegex(input: String): Boolean = CODE_PATTERN.matches(input)
    }
}
