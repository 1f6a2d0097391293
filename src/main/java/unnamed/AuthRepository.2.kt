package unnamed

import android.app.Application
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class AuthRepository(application: Application, val label: String) {

    val connection: MobileCacheHelper? = MobileCacheHelper(application)

    val eventBus = CacheStore(application)

    val api = RemoteDataHandler()

    val activeClient = api

    val sessionStore = SecureSessionStore(application)

    val dispatcher = ChatRepositoryJob()

    val timer = Producer()

    val clock = timer

    val cacheDir: File = application.cacheDir

    val recordStore = MultiRoleHolder(cacheDir)

    var cachedResponse: JSONObject? = null

    /**
     * Saved queries are loaded once at construction, and only if a connection exists.
     */
    val eligibility = EligibilityChecker().also { checker ->
        connection?.let { checker.load(it.queriesToJsonArray()) }
    }

    val recentCache = RecentCache()

    // Счётчики по id матча; ключ удаляется, когда счётчик доходит до нуля.
    val cachedMatchIds = LinkedHashMap<String, Int>()

    // Счётчики по id события; ключ удаляется, когда счётчик доходит до нуля.
    val cachedEventIds = LinkedHashMap<String, Int>()

    val stateFlow = MutableStateFlow(ClientState())

    val stateHolder = ContestHolder(stateFlow)

    @Volatile
    var cachedValues: Map<String, String> = emptyMap()

    var screen: String? = null

    var sport: String? = null

    var league: String? = null

    var tour: String? = null

    var discipline: String? = null

    val networkClient = NetworkClient(application)

    val connectionManager = ConnectionStore(this)

    val backgroundScope = ClaimHolder()

    var slots = listOf<JSONObject?>(null, null, null, null)

    var cacheTime = 0L

    var currentSection: String? = null

    val pendingKeys = linkedSetOf<String>()

    var retryCount = 0

    var fetchTime: Long = 0L

    var lastUpdateTime: Long = 0L

    @Volatile
    var loadedUserId: String? = null

    val dataStore = NotificationInbox(application)

    val dataFlow = Mutex()

    val cleanupAction = Mutex()

    val catalogueChannel = Mutex()

    val errorAction = Mutex()

    val autopilotChannel = Mutex()

    val betsChannel = Mutex()

    val cacheMutex = Mutex()

    val detailMutex = Mutex()

    /**
     * Does nothing without a cached response. Any exception from storing or saving is swallowed by
     * runCatching, so a failed save leaves the in-memory eligibility updated but not persisted.
     */
    fun persistEligibility(lastState: String, session: Long) {
        val response = cachedResponse ?: return
        runCatching {
            eligibility.store(session, buildContextJson(lastState), response)
            updateState(
                ProductAaction.ClearCardError,
            )
            connection?.saveQueriesAndEntities(
                getSessionToken(),
                eligibility.toJson(),
            )
        }
    }

    suspend fun requestReview(): Boolean? {
        val owner = getSessionToken()
        val response = activeClient.sendSyncRequest(
            "/account/review",
            "POST",
            JSONObject(),
            owner,
        ) as JSONObject
        // The token is read again after the request returns. If the account changed while it was
        // in flight, or the contract version is not 1, the result is dropped and null is returned,
        // not false.
        if (getSessionToken() != owner || response.getInt("contract_version") != 1) {
            Errors.report("ACCOUNT_CHANGED")
            return null
        }
        return response.getBoolean("requested")
    }

    fun checkAccountState() {
        val data = stateHolder.state.value.data
        if (
            (data?.spec?.owner
                ?: throw HttpException(401, "ACCOUNT_CHANGED", null)) != getSessionToken()
        ) {
            throw HttpException(401, "ACCOUNT_CHANGED", null)
        }
        // A refresh counts as fresh only if it is between 0 and 60000 ms old by this clock. A
        // negative age, from a clock that went backwards, also fails. These checks report and
        // return instead of throwing, unlike the owner check above.
        if (stateHolder.state.value.connection != ConnectionState.Online ||
            (clock.now().toLong() - stateHolder.state.value.refreshedElapsed) !in 0..60000L
        ) {
            Errors.report("REFRESH_REQUIRED")
            return
        }
        if (stateHolder.state.value.pendingOperation != null) {
            Errors.report("PREVIOUS_OPERATION_UNRESOLVED")
            return
        }
    }

    fun resetForAccount(owner: String) {
        val slice = stateHolder.state.value.data ?: return
        // Does nothing when no data is loaded or the owner is unchanged. Otherwise every
        // per-account cache is cleared.
        if (slice.spec.owner == owner) return
        cachedResponse = null
        eligibility.clear()
        recentCache.clear()
        slots = listOf(null, null, null, null)
        cachedValues = emptyMap()
        sport = null
        league = null
        tour = null
        discipline = null
        // Bumping cacheTime makes any session number already returned by refreshMatches stale.
        cacheTime++
        currentSection = null
        synchronized(cachedMatchIds) { cachedMatchIds.clear() }
        synchronized(cachedEventIds) { cachedEventIds.clear() }
        retryCount = 0
        fetchTime = 0L
        lastUpdateTime = 0L
        stateFlow.update { ClientState(ConnectionState.Loading) }
    }

    fun tryApplyCached(lastState: String): Boolean {
        val stateKey: String = buildContextJson(lastState)
        val current = stateHolder.state.value.data
        runCatching {
            // These early returns leave tryApplyCached directly, because runCatching is inline.
            // The entry is removed below only when building the update threw.
            if (current == null) return false
            val response = cachedResponse ?: return false
            val entry: JSONObject =
                eligibility.lookup(stateKey, response) ?: return false
            val updatedData: ContestInfo = if (lastState == "schedule") {
                current.copy(
                    catalogue = entry.optJSONObject("catalogue")
                        ?.let(::parseCatalogue),
                )
            } else {
                val prev: Map<String, Ranked> =
                    current.ranked.associateBy { p -> p.id }
                val scrollfeed: JSONObject = entry.getJSONObject("mobile")
                val rawDetailsField: List<Ranked> =
                    parseMatchesCached(scrollfeed, current.details, recentCache)
                val mapped: List<Ranked> =
                    rawDetailsField.map { u -> prev[u.id]?.takeIf { t -> t == u } ?: u }
                current.copy(ranked = mapped)
            }
            entry to updatedData
        }.onSuccess { result ->
            val cached: JSONObject = result.first
            var applied: ContestInfo = result.second
            // Пока показан кеш, отображаемая свежесть не откатывается назад.
            if (stateHolder.state.value.connection == ConnectionState.Cached) {
                applied = applied.copy(
                    updatedAt = maxOf(applied.updatedAt,
                        (stateHolder.state.value.data ?: applied).updatedAt),
                )
            }
            cachedResponse = cached
            val scrollfeed: JSONObject = cached.getJSONObject("mobile")
            val scheduleObj: JSONObject? = cached.optJSONObject("schedule_page")
            if (lastState == "schedule" && scheduleObj != null) {
                // Tags the schedule page with the current cacheTime.
                scheduleObj.put("filter_revision", cacheTime)
            }
            updateState(
                ProductAaction.ResultMapper(
                    scrollfeed,
                    scheduleObj,
                    applied,
                ),
            )
            return true
        }
        // Запись кеша не применилась — удаляем её.
        synchronized(eligibility) {
            eligibility.cache.remove(stateKey)
            eligibility.pending.remove(stateKey)
            eligibility.flush()
        }
        return false
    }

    suspend fun submitDecision(): JSONObject? {
        val owner = getSessionToken()
        val record = decisionStore().readJsonRecord()
        if (record == null) {
            Errors.report("ACCOUNT_DECISION_MISSING")
            return null
        }
        // The record is stored per session token and must also name this owner. The role is
        // checked separately.
        if (record.getString("owner") != owner) {
            Errors.report("ADMIN_REQUIRED")
            return null
        }
        if (stateHolder.state.value.data?.spec?.role != "admin") {
            Errors.report("ADMIN_REQUIRED")
            return null
        }
        val body = JSONObject()
            .put("action", record.getString("action"))
            .put("reason", record.getString("reason"))
            .put(
                "operationId",
                record.getString("operationId"),
            )
        try {
            val target = record.getString("target")
            requireOperationId(target)
            val reply = activeClient.sendSyncRequest(
                "/admin/accounts/" +
                    target +
                    "/decision",
                "POST",
                body,
                owner,
            ) as JSONObject
            if (
                getSessionToken() != owner ||
                reply.getInt("contract_version") != 1 ||
                reply.getString("decision_id") !=
                body.getString("operationId") ||
                reply.getString("user_id") != record.getString("target") ||
                reply.getString("action") != body.getString("action")
            ) {
                // This is not an HttpException, so the catch below does not run and the record is
                // kept for another attempt.
                throw IllegalStateException("OPERATION_MISMATCH")
            }
            decisionStore().deleteRecordFiles()
            return reply
        } catch (error: HttpException) {
            // Решение окончательно отклонено для того же аккаунта — запись больше не нужна.
            if (
                getSessionToken() == owner &&
                error.code in listOf(
                    "ACCOUNT_BANNED",
                    "ACCOUNT_DEVICE_REQUIRED",
                    "ADMIN_ACCOUNT_PROTECTED",
                    "ACCOUNT_NOT_FOUND",
                    "INVALID_ACCOUNT_DECISION",
                    "FORBIDDEN",
                )
            ) {
                decisionStore().deleteRecordFiles()
            }
            throw error
        }
    }

    fun cachedValueFor(cardKey: String): String? =
        cachedValues["${stateHolder.state.value.data?.details?.key}:$cardKey"]

    suspend fun joinContest(
        sessionToken: String,
        authenticator: RemoteDataHandler,
        entry: ContestEntry,
        resolve: Boolean,
    ) {
        val local = entry.existing
        // An entry that already has a result is not sent again.
        if (local != null) {
            return
        }
        val draft = entry.body
        if (resolve) {
            TelemetryManager.track(
                "contest_join_recover",
                entry.key(),
                mapOf("mode" to "prematch"),
                sessionToken,
            )
        }
        updateState(
            ProductAaction.SetJoinContest(
                key = entry.key(),
                body = entry.body,
                operationId = entry.operationId,
            ),
        )
        try {
            // With resolve set, the outcome is looked up by operation key instead of posting the
            // join again.
            val confirmed = if (resolve) {
                fetchOperation(
                    "/operations/${entry.key()}",
                    sessionToken,
                ) as JSONObject
            } else {
                activeClient.sendSyncRequest(
                    "/tournaments/" + JSONObject(draft).getString("tournament_id") + "/join",
                    "POST",
                    JSONObject(draft),
                    sessionToken,
                ) as JSONObject
            }
            authenticator.runWithFileLock {
                authenticator.prepare(confirmed)
            }
            TelemetryManager.track(
                "contest_join_result",
                entry.key(),
                mapOf(
                    "mode" to "prematch",
                    "result" to confirmed.getString("decision"),
                ),
                sessionToken,
            )
            stateFlow.update {
                it.copy(joinCode = confirmed.getString("code"), pendingOperation = null)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            TelemetryManager.track(
                "contest_join_pending",
                entry.key(),
                mapOf("mode" to "prematch", "result" to "pending"),
                sessionToken,
            )
            updateState(
                ProductAaction.CaptureTurnIfChanged(
                    key = entry.key(),
                    operationId = entry.operationId,
                    body = entry.body,
                    reason = error,
                ),
            )
            throw error
        }
    }

    /**
     * Вытаскивает счётчики матчей по видам спорта из поля `sport_counts` ответа.
     */
    fun prematchSportCounts(response: JSONObject): LinkedHashMap<String, Int?>? {
        val counts = response.optJSONObject("sport_counts") ?: return null
        val keys = counts.keys()
        return keys.asSequence().associateWithTo(LinkedHashMap<String, Int?>()) { id ->
            if (counts.isNull(id)) {
                // null в ответе — берём прежнее значение из состояния.
                stateHolder.state.value.prematchSportCounts?.get(id)
            } else {
                // A negative count discards the whole map. The return is non-local and returns
                // null from prematchSportCounts. For example, {"a":3,"b":null} with a previous b=5
                // gives {a=3, b=5}, while {"a":-1} gives null.
                counts.getInt(id).takeIf { it >= 0 }
                    ?: run {
                        Errors.fail("Failed requirement.")
                        return null
                    }
            }
        }
    }

    suspend fun refreshMatches(
        lastState: String?,
        session: String?,
        stateKey: String?,
        sessionToken: String?,
    ): Long = catalogueChannel.withLock {
        sport = lastState
        league = session
        tour = stateKey
        discipline = sessionToken
        cacheTime++
        val mySession = cacheTime
        val cleanApplied = tryApplyCached("matches")
        // На экранах матчей и лайва расписание тоже берётся из кеша.
        val eventsApplied =
            if (screen !in listOf("matches", "live")) {
                true
            } else {
                tryApplyCached("schedule")
            }
        // Works on a deep copy made through toString, so the shared response is changed only by
        // the assignment below.
        val cached = cachedResponse?.let { JSONObject(it.toString()) }
        if (!cleanApplied && cached != null) {
            // If the matches entry did not apply, the cached feed is emptied. The cursor is reset
            // and reload_count is set to 20. getJSONObject throws if "page" is missing.
            cached.optJSONObject("mobile")?.also { scrollfeeds ->
                scrollfeeds.put("card_order", JSONArray())
                scrollfeeds.getJSONObject("page")
                    .put("next_cursor", JSONObject.NULL)
                    .put("reload_count", 20)
            }
        }
        if (!eventsApplied) {
            cached?.optJSONObject("catalogue")?.put("items", JSONArray())
            cached?.remove("schedule_page")
        }
        cached?.let { cachedResponse = it }
        updateState(RefreshEvent(
                cleanApplied,
                eventsApplied,
                lastState,
                session,
                stateKey,
                sessionToken,
        ))
        return@withLock mySession
    }

    /**
     * Counts never go below 1 in the map. For example, a missing id plus active gives 1. Then 1
     * plus inactive gives 0, and the key is removed. A missing id plus inactive gives -1 and is
     * not stored. The return exits before the assignment.
     */
    fun adjustMatchCount(matchId: String, active: Boolean) {
        requireOperationId(matchId)
        synchronized(cachedMatchIds) {
            cachedMatchIds[matchId] =
                ((cachedMatchIds[matchId]
                    ?: 0) +
                    when {
                        active -> 1
                        else -> -1
                    })
                    .takeIf { it > 0
                    }
                    ?: run {
                        cachedMatchIds.remove(matchId)
                        return
                    }
        }
    }

    /**
     * Same counting rule as adjustMatchCount, applied to event ids.
     */
    fun adjustEventCount(eventId: String, active: Boolean) {
        requireOperationId(eventId)
        synchronized(cachedEventIds) {
            cachedEventIds[eventId] =
                ((cachedEventIds[eventId]
                    ?: 0) + if (active)
                    1 else -1
                ).takeIf { it > 0 }
                    ?: run {
                        cachedEventIds.remove(eventId)
                        return
                    }
        }
    }

    /**
     * A new holder is built on each call from the current session token. After an account switch
     * it points at a different file.
     */
    fun decisionStore(): MultiRoleHolder = MultiRoleHolder(
        File(
            cacheDir,
            "account-decision-${getSessionToken()}",
        ),
    )

    suspend fun dispatchAction(key: String, action: ProductAaction) {
        withContext(CoroutineDispatchers.background) { submitTtlAction(action, key) }
    }
}
