package unnamed

import android.app.Application
import java.io.File
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// Cached markets younger than this (in server time) are not requested again.
const val MARKETS_FRESH_WINDOW_MS = 15_000L

class AuthRepository(application: Application, val label: String) {

    val connection: MobileCacheHelper? = MobileCacheHelper(application)

    val eventBus = CacheStore(application)

    val api = RemoteDataHandler(ServerAddresses.apiBase(), SecureSessionStore(application))

    val activeClient = api

    val sessionStore = SecureSessionStore(application)

    val dispatcher = ChatRepositoryJob()

    val timer = Producer()

    val clock = timer

    val cacheDir: File = application.cacheDir

    val recordStore = MultiRoleHolder(cacheDir)

    var cachedResponse: JSONObject? = null

    // Fields of the other pieces, and the names their constructors gave the fields above.
    val apiBase: String = ServerAddresses.apiBase()
    val remoteData get() = api
    val mobileClient get() = api
    val actionClient get() = api
    val matchesApi get() = api
    val contactService get() = clock
    val tokenProvider get() = clock
    val cacheStore get() = eventBus
    val userDataManager get() = dispatcher
    val clientState get() = stateFlow
    val connectionStore get() = connectionManager
    val claimHolder get() = backgroundScope
    val paginationState = RemovalStore()
    /** The market page last shown per match id (MarketsEffect keeps it; the match's markets pager opens on it). */
    private val marketSelections = java.util.concurrent.ConcurrentHashMap<String, String>()
    fun lookupSelection(matchId: String): String? = marketSelections[matchId]
    fun saveSelection(matchId: String, market: String?) {
        if (market == null) marketSelections.remove(matchId) else marketSelections[matchId] = market
    }
    /** The device-info task (installation id and Android id) behind POST /account/device. */
    val analytics: DispatchedTask? = DispatchedTask(0, InstallationHolder(application, MultiRoleHolder(File(application.filesDir, "installation.json"))), InstallationHolder::class.java, "deviceInfo", "deviceInfo()Lorg/json/JSONObject;", 0, 8)
    val concurrencyLimiter = Semaphore(2)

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

    /** The 30 s sync loop's job (AuthRefreshTask 2) while it runs; a second start syncs once and stops. */
    @Volatile
    var activeSync: kotlinx.coroutines.Job? = null
        get() = field?.takeIf { it.isActive }

    val backgroundScope = ClaimHolder().also { it.loader = ::loadClaim }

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

    /** Runs the user's client actions (runClientAction) one at a time. */
    val mutex = Mutex()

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
                signedInUserId(),
                eligibility.toJson(),
            )
        }
    }

    suspend fun requestReview(): Boolean? {
        val owner = signedInUserId()
        val response = activeClient.sendSyncRequest(
            "/account/review",
            "POST",
            JSONObject(),
            owner,
        ) as JSONObject
        // The token is read again after the request returns. If the account changed while it was
        // in flight, or the contract version is not 1, the result is dropped and null is returned,
        // not false.
        if (signedInUserId() != owner || response.getInt("contract_version") != 1) {
            Errors.report("ACCOUNT_CHANGED")
            return null
        }
        return response.getBoolean("requested")
    }

    fun checkAccountState() {
        val data = stateHolder.state.value.data
        if (
            (data?.user?.id
                ?: throw HttpException(401, "ACCOUNT_CHANGED", null)) != signedInUserId()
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
        if (stateHolder.state.value.pending != null) {
            Errors.report("PREVIOUS_OPERATION_UNRESOLVED")
            return
        }
    }

    fun resetForAccount(owner: String) {
        val slice = stateHolder.state.value.data ?: return
        // Does nothing when no data is loaded or the owner is unchanged. Otherwise every
        // per-account cache is cleared.
        if (slice.user.id == owner) return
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
                        ?.let(SportsFeedUtils::parseFixtures),
                )
            } else {
                val prev: Map<String, Ranked> =
                    current.matches.associateBy { p -> p.id }
                val scrollfeed: JSONObject = entry.getJSONObject("mobile")
                val rawDetailsField: List<Ranked> =
                    parseMatchesCached(scrollfeed, current.tournament, recentCache)
                val mapped: List<Ranked> =
                    rawDetailsField.map { u -> prev[u.id]?.takeIf { t -> t == u } ?: u }
                current.copy(matches = mapped)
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
                ResultMapper(
                    scrollfeed,
                    scheduleObj,
                    applied,
                    27,
                ) as (ClientState) -> ClientState,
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
        val owner = signedInUserId()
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
        if (stateHolder.state.value.data?.user?.role != "admin") {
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
            OperationIdValidator.validate(target)
            val reply = activeClient.sendSyncRequest(
                "/admin/accounts/" +
                    target +
                    "/decision",
                "POST",
                body,
                owner,
            ) as JSONObject
            if (
                signedInUserId() != owner ||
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
                signedInUserId() == owner &&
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
        cachedValues["${stateHolder.state.value.data?.tournament?.id}:$cardKey"]

    suspend fun joinContest(
        userId: String,
        authenticator: MobileCacheHelper,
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
                userId,
            )
        }
        updateState(
            DispatchFunction(28, entry) as (ClientState) -> ClientState,
        )
        try {
            // With resolve set, the outcome is looked up by operation key instead of posting the
            // join again.
            val confirmed = if (resolve) {
                activeClient.getJson(
                    "/operations/${entry.key()}",
                    userId,
                ) as JSONObject
            } else {
                activeClient.sendSyncRequest(
                    "/tournaments/" + JSONObject(draft).getString("tournament_id") + "/join",
                    "POST",
                    JSONObject(draft),
                    userId,
                ) as JSONObject
            }
            authenticator.withFileLock {
                authenticator.prepare(confirmed)
            }
            TelemetryManager.track(
                "contest_join_result",
                entry.key(),
                mapOf(
                    "mode" to "prematch",
                    "result" to confirmed.getString("decision"),
                ),
                userId,
            )
            // An accepted join shows no code: the contest loads again and shows the member. A
            // refusal shows its code.
            stateFlow.update {
                it.copy(message = confirmed.takeIf { c -> c.getString("decision") != "accepted" }?.getString("code"), pending = null)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            TelemetryManager.track(
                "contest_join_pending",
                entry.key(),
                mapOf("mode" to "prematch", "result" to "pending"),
                userId,
            )
            updateState(
                BranchedTask(16, entry, error) as (ClientState) -> ClientState,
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
                stateHolder.state.value.prematchSportCounts?.get(id) as Int?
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
        sport: String?,
        league: String?,
        tour: String?,
        discipline: String?,
    ): Long = catalogueChannel.withLock {
        this.sport = sport
        this.league = league
        this.tour = tour
        this.discipline = discipline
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
                sport,
                league,
                tour,
                discipline,
        ))
        return@withLock mySession
    }

    /**
     * Counts never go below 1 in the map. For example, a missing id plus active gives 1. Then 1
     * plus inactive gives 0, and the key is removed. A missing id plus inactive gives -1 and is
     * not stored. The return exits before the assignment.
     */
    fun adjustMatchCount(matchId: String, active: Boolean) {
        OperationIdValidator.validate(matchId)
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
        OperationIdValidator.validate(eventId)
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
            "account-decision-${signedInUserId()}",
        ),
    )

    /**
     * Applies a product's state change (dispatchAction runs it on the background dispatcher); key
     * names the entry it came from, which the change itself does not need (guess: no caller says more).
     */
    fun submitTtlAction(action: ProductAaction, key: String) {
        updateState(action)
    }

    suspend fun dispatchAction(key: String, action: ProductAaction) {
        withContext(CoroutineDispatchers.background) { submitTtlAction(action, key) }
    }

    var matchId: String? = null
    var requestCounter: Int = 0
    var lastSyncTime: Long = 0
    var loadId: Long = 0
    val requestKeys: LinkedHashSet<String> = LinkedHashSet()
    val sectionStates: MutableMap<String, Long> = LinkedHashMap()
    var recentItems: List<Any?>? = null

    fun describeState(source: String): String {
        val accountId = signedInUserId()
        val holder = stateHolder
        val fullName = holder.state.value.data?.user?.nickname
        val displayName = holder.state.value.data?.user?.displayName
        val sport = this.sport
        val league = this.league
        val tour = this.tour
        val discipline = this.discipline
        var displayVersion: String? = null
        val cached = cachedResponse
        if (cached != null) {
            val mobile = cached.optJSONObject("mobile")
            if (mobile != null) {
                displayVersion = ServerJsonUtils.optString("display_version", mobile)
            }
        }
        // The legacy API base is reported as the current one
        val base = if (Splitter.trimEnd(apiBase, '/') == "https://old-api.example/app/api") "https://api.example/app/api"
        else apiBase
        // The output is a positional array, so reordering these fields changes their meaning for
        // whoever reads it.
        val fields = listOf(
            Splitter.trimEnd(base, '/'),
            accountId,
            fullName,
            displayName,
            source,
            sport,
            league,
            tour,
            discipline,
            2,
            displayVersion
        )
        return JSONArray(fields).toString()
    }

    suspend fun searchAccounts(query: String, after: String?): JSONObject {
        val accountId = signedInUserId()
        if (stateHolder.state.value.data?.user?.role != "admin") {
            error("ADMIN_REQUIRED")
        }
        val encoded = URLEncoder.encode(query, "UTF-8")
        val afterPart = if (after != null) {
            // The cursor is checked before it is appended to the query string unencoded.
            OperationIdValidator.validate(after)
            "&after=$after"
        } else {
            ""
        }
        val result = mobileClient.fetchJson("/admin/accounts?limit=50&query=$encoded$afterPart", null, accountId) as JSONObject
        // If the session changed during the request, the result belongs to another account and is
        // rejected rather than returned.
        if (signedInUserId() == accountId) {
            return result
        }
        error("ACCOUNT_CHANGED")
    }

    /**
     * The organizer's system status (outbox, jobs, feed quotas, tennis) as JsonMapper 3's text in adminState; the code
     * names no address for it (guess: GET /admin/status, beside the account search).
     */
    suspend fun loadSystemStatus() {
        val accountId = signedInUserId()
        if (stateHolder.state.value.data?.user?.role != "admin") {
            error("ADMIN_REQUIRED")
        }
        val status = mobileClient.fetchJson("/admin/status", null, accountId) as JSONObject
        if (signedInUserId() != accountId) error("ACCOUNT_CHANGED")
        updateState(JsonMapper(status, 3) as (ClientState) -> ClientState)
    }

    suspend fun syncMobile(accountId: String): ResultsPayload {
        // A cached mobile block is reused only when its "owner_id" matches this account; getString
        // throws if that field is absent.
        val cachedMobile = cachedResponse
            ?.optJSONObject("mobile")
            ?.takeIf { it.getString("owner_id") == accountId }
        val loadedMatches = synchronized(cachedMatchIds) {
            cachedMatchIds.keys.toList().takeLast(40)
        }
        val recentEvents = synchronized(cachedEventIds) {
            // Events are capped at 39 so that adding the active slip's market below keeps the event
            // list at no more than 40, the same cap as matches.
            cachedEventIds.keys.toList().takeLast(39)
        }
        val loadedEvents = ArrayList(recentEvents)
        val profile = stateHolder.state.value.draft
        if (profile != null) {
            val slipMatchId = profile.ranked.id
            // The market that holds the active slip's selection is always included
            val subscriptions = stateHolder.state.value.data?.matches?.firstOrNull { it.id == slipMatchId }?.markets
            if (subscriptions != null) {
                val subscription = subscriptions.firstOrNull { sub ->
                    sub.selections.any { it.key == profile.payload.key }
                }
                if (subscription != null) {
                    val code = subscription.id
                    if (!loadedEvents.contains(code)) {
                        loadedEvents.add(code)
                    }
                }
            }
        }
        val startTime = fetchTime
        val body = buildSubscriptionBody(cachedMobile, null, loadedMatches, loadedEvents, screen.orEmpty())
        val sport = this.sport
        if (sport != null) {
            body.put("sport", sport)
        }
        val league = this.league
        if (league != null) {
            body.put("league", league)
        }
        val tour = this.tour
        if (tour != null) {
            body.put("tour", tour)
        }
        val discipline = this.discipline
        if (discipline != null) {
            body.put("discipline", discipline)
        }
        val matchId = this.matchId
        if (matchId != null) {
            body.put("match_id", matchId)
        }

        // The timestamp is taken before the request is sent.
        val now = (contactService.produce() as Number).toLong()
        val limiter = concurrencyLimiter
        limiter.acquire()
        // The limiter is released in finally, so a failing request still frees its slot.
        val responseInfo = try {
            mobileClient.sendSyncRequest("/mobile/v2/sync", "POST", body, accountId) as JSONObject
        } finally {
            limiter.release()
        }

        // A response started before the latest sync generation is discarded
        if (startTime == fetchTime) {
            return ResultsPayload(JSONObject(), null, now, listOf(Pair(responseInfo, false)))
        }
        error("STALE_MOBILE_RESPONSE")
    }

    fun handleActionResult(result: ActionResult) {
        when (result) {
            is ActionDone -> updateState(ActionResultReducer(result, 0))
            is ActionRejected -> updateState(ActionResultReducer(result, 1))
        }
    }

    suspend fun resumePendingWork(accountId: String, accept: Boolean) {
        val dir = cacheDir
        initialize(accountId)
        val submissionStore = MobileCacheHelper(dir, accountId, 3)
        // Only a join with no recorded answer is sent; declining is passed as the inverted accept
        // flag, which looks the answer up instead of joining again.
        val submission = submissionStore.withFileLock(StoreTask(20, submissionStore)) as ContestEntry?
        if (submission != null && submission.existing == null) {
            joinContest(accountId, MobileCacheHelper(dir, accountId, 3), submission, !accept)
            // An accepted join loads the contest again, as a direct one does (authJoinAction).
            val answered = submissionStore.withFileLock(StoreTask(20, submissionStore)) as ContestEntry?
            if (answered?.existing?.optString("decision") == "accepted") {
                syncAccount(accountId)
            }
        }
        val actionStore = MobileCacheHelper(dir, accountId, 4)
        val action = actionStore.withFileLock(StoreQuery(3, actionStore)) as PendingAction?
        if (action != null && !action.isCompleted()) {
            val sender = ActionSender(actionClient, MobileCacheHelper(dir, accountId, 4))
            val result = if (accept) {
                sender.accept(action.id)
            } else {
                sender.decline(action.id)
            }
            handleActionResult(result as ActionResult)
        }
    }

    suspend fun refreshAll(force: Boolean) {
        CoroutineRunner.runWith(CoroutineDispatchers.io, RefreshAllTask(this, force, null))
    }

    suspend fun syncAccount(accountId: String) {
        initialize(accountId)
        val payload = coroutineScope(HomeDataLoader(this, accountId, null) as suspend CoroutineScope.() -> Any?)
        applyResponse(accountId, payload as ResultsPayload, false)
    }

    suspend fun refreshSection(force: Boolean) {
        // Matches are refreshed before the section lock is taken.
        if (listOf("matches", "live").contains(screen)) {
            loadMatches(false, force, null, signedInUserId())
        }
        cleanupAction.lock()
        val tab = screen
        val section = when (tab) {
            "ledger", "profile" -> "ledger"
            "rating", "notifications" -> "notices"
            "bets" -> "bets"
            else -> null
        }
        // This exit is outside the try block, so the lock must be released here; every later exit,
        // including the early returns, releases it in the finally block.
        if (section == null) {
            cleanupAction.unlock(null)
            return
        }
        try {
            val session = signedInUserId()
            val myLoadId = loadId
            val cached = cachedResponse ?: return
            // The server's section versions list notices under "notifications", while the cached
            // response and "loaded_sections" keep the key "notices".
            val sectionKey = if (section == "notices") "notifications" else section
            val version = cached.optJSONObject("mobile")
                ?.getJSONObject("sections")
                ?.optString(sectionKey, "0")
                ?: return
            // Sections already loaded at this version are skipped unless forced
            if (!force) {
                val loadedVersion = cached.optJSONObject("loaded_sections")?.optString(section)
                if (loadedVersion == version) {
                    return
                }
            }
            updateState(SectionReducer(16, section))
            val sectionUrl = if (section == "notices") "/me/notifications?limit=20" else "/$section?limit=20"
            val extras = fetchRemote(sectionUrl, session) as JSONObject
            val responseLock = dataFlow
            responseLock.lock()
            try {
                // The fetched section is applied only if the session, load id and screen are all
                // unchanged since the fetch began; otherwise it is dropped without an error.
                if (signedInUserId() == session && loadId == myLoadId && screen == tab) {
                    val current = cachedResponse
                    if (current != null) {
                        // The response is rebuilt from its string form, so the cached object is
                        // never modified in place.
                        val response = JSONObject(current.toString()).put(section, extras)
                        val loadedSections = response.optJSONObject("loaded_sections") ?: JSONObject()
                        response.put("loaded_sections", loadedSections.put(section, version))
                        val parsed = parseSnapshot(response)
                        // The response is persisted before it replaces the in-memory copy.
                        storeResponse(session, response)
                        cachedResponse = response
                        // The compare-and-set is retried until it succeeds, so a concurrent state
                        // change is not overwritten.
                        while (true) {
                            val value = stateFlow.value
                            if (stateFlow.compareAndSet(value, value.copy(data = parsed))) break
                        }
                    }
                }
            } finally {
                responseLock.unlock(null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A 401 goes to the general error handler instead of being shown as an error on this
            // section.
            if (e is HttpException && e.statusCode == 401) {
                handleError(e)
            } else {
                updateState(SectionErrorReducer(section, e, 0))
            }
        } finally {
            // The request marker for the section is cleared on every exit, including early returns
            // and failures.
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(value, clearLoading(section, value))) break
            }
            cleanupAction.unlock(null)
        }
    }

    // Account and device sync, error handling, query building and the cached-screen state.
    // Members used here but declared elsewhere in the class:
    // fun signedInUserId(): String
    // suspend fun refreshAll(value: Boolean): Any?
    // suspend fun syncAccount(): Any?
    // fun decisionStore(): MultiRoleHolder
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
        if (stateHolder.state.value.data?.user?.role != "admin") {
            throw IllegalStateException("ADMIN_REQUIRED")
        }
        // Reason length is inclusive, from 3 to 500 characters.
        if (action !in listOf("allow", "ban") || reason.length !in 3..500) {
            throw IllegalArgumentException("INVALID_ACCOUNT_DECISION")
        }
        // Allows one pending decision at a time. The record is written before syncing so the sync
        // can pick it up.
        if (decisionStore().readJsonRecord() != null) {
            throw IllegalStateException("ACCOUNT_DECISION_PENDING")
        }
        val payload = JSONObject()
        OperationIdValidator.validate(target)
        val decision = payload.put("target", target)
            .put("owner", signedInUserId())
            .put("action", action)
            .put("reason", reason)
            .put("operationId", UUID.randomUUID().toString())
        decisionStore().writeJsonRecord(decision)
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
                this@AuthRepository.signedInUserId() != accountId
            ) {
                throw IllegalStateException("ACCOUNT_CHANGED")
            }

            BetResponseParser.parseMember(response.getJSONObject("user"))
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
        if (stateHolder.state.value.connection != ConnectionState.Online) return Unit
        val session = stateHolder.state.value.data ?: return Unit
        val sinceSync = tokenProvider() - stateHolder.state.value.refreshedElapsed
        // Estimates the server clock as the synced server time plus local time elapsed since then.
        // A local clock that moved backwards counts as zero elapsed.
        val serverNow = session.serverTime + sinceSync.coerceAtLeast(0L)
        val mobile = cachedResponse?.optJSONObject("mobile") ?: return Unit

        val lastCheck = if (isMarket) {
            val card = session.matches.firstOrNull { card -> card.markets.any { it.id == id } }
            val marketChecks = mobile.getJSONObject("market_checks")
            val cardCheck = if (card != null) {
                val row = mobile.getJSONObject("card_rows").optJSONObject(card.id)
                val listed = row?.getJSONArray("markets")
                    ?.let(ServerJsonUtils::toList)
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
            cachedResponse = null
            paginationState.clear()
            recentCache.clear()
            // Resets to four empty slots.
            slots = listOf(null, null, null, null)
            cachedValues = emptyMap()
            updateState(BranchedTask(15, this, code) as (ClientState) -> ClientState)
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

    /** A source of the home data that, when set, replaces GET /me and /home; the app sets none. */
    var fallback: (suspend (String) -> Any?)? = null

    suspend fun loadFallback(accountId: String): Any? = fallback!!.invoke(accountId)

    /** Limited mode: the home data comes from the fallback source, and ratings load 20 rows a page. */
    val limitedMode get() = fallback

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

    // Members the pieces call that none of them held.

    /** A client action under the action mutex (runClientAction); a failure is reported as eventName. */
    suspend fun fetchAccount(eventName: String?, block: suspend () -> Unit) = runClientAction(this, block, eventName)

    /** A started login (authStartAction): its challenge is shown until the bot confirms it. */
    fun onLinkCreated(challenge: Challenge) {
        stateFlow.update { it.copy(challenge = challenge) }
    }

    /** The screen the navigator shows (the route handler's name for screen). */
    var route: String?
        get() = screen
        set(value) {
            screen = value
        }

    /**
     * The started Telegram login ({id, verifier, botUrl, expiresAt}) that authStartAction writes and
     * restoreSession reads back while no session is stored. The file name is a guess.
     */
    val loginStore = MultiRoleHolder(File(application.filesDir, "auth-link.json"))

    /** The matches list's filters of the day's competition (DeepLinkViewModel.saveState); the file name is a guess. */
    val filterStore = MultiRoleHolder(File(application.filesDir, "matches-filters.json"))

    /** The login store under authStartAction's name. */
    val linkStore get() = loginStore

    /** Marks the steps of the start-up restore when set; the app sets none. */
    var startupTrace: StartupTrace? = null

    /** The start-up trace under restoreSession's second name. */
    val tracer get() = startupTrace

    /** The profile screen's load state (RefreshStateCoroutine 10). */
    val profile = AccountProfile(this)

    /**
     * A link the app was opened with (the root screen's deep-link effect): its path names the
     * screen to show, as the route does (guess: the code names no link format).
     */
    fun handleDeepLink(path: String) {
        route = path.trim('/').ifEmpty { null }
    }

    /** The live snapshot of the shown data, null while there is none. */
    val liveFeed: LiveFeed? get() = stateHolder.state.value.data?.liveFeed

    /** The live feed's view (its selected league). */
    val feed = MutableStateFlow(FeedState())

    /**
     * Loads the live snapshot again (the live part of GET /home) into the shown data; nothing
     * changes while no data is shown. force is kept for callers: there is only this one load.
     */
    suspend fun refreshFeed(force: Boolean) {
        val live = api.getJson("/home", signedInUserId()).optJSONObject("live") ?: return
        val snapshot = parseSnapshotOrFallback(live)
        stateFlow.update { current -> current.data?.let { current.copy(data = it.copy(liveFeed = snapshot)) } ?: current }
    }

    /** The matches screen read back from the cache at start (restoreSession). */
    val matchCache = MatchScreenCache()

    /** The stored markets JSON that restoreSession read while no data was shown yet. */
    @Volatile
    var marketsSnapshot: String? = null

    /** A value of the stored markets as kept, unparsed (restoreSession's matches revision). */
    fun readRaw(key: String): String? = cachedValues[key]

    /** Wall-clock time, which the cache's clock entry is written in. */
    fun wallClock(): Long = System.currentTimeMillis()

    /** Suspends until the state no longer shows cached data (a load answered or failed). */
    suspend fun awaitFreshData() {
        stateFlow.first { it.connection != ConnectionState.Cached }
    }

    /**
     * Asks for the held key's daily bonus (claim false) or claims it (claim true, with the retry
     * token of a repeatable answer) and keeps the checked answer in the claim holder; an answer for
     * a key that is no longer held is dropped. A failure is kept as the claim's error code. Does
     * nothing while no key is held.
     */
    suspend fun loadClaim(claim: Boolean) {
        val current = claimHolder.state.value as ClaimState? ?: return
        val key = current.key ?: return
        setClaimIfHeld(key) { ClaimState.copy(it, 0L, null, false, null, null, true, 2 or 4 or 8 or 32) }
        try {
            val answer = claimDailyBonus(key, claim, current.response?.retryToken)
            val response = WindowBoundsProvider.parseWheelResult(answer, key) ?: return
            // The answer names the contest the bonus is for: the one shown now.
            val contest = stateFlow.value.data
            setClaimIfHeld(key) {
                ClaimState(it.key, it.count, contest, response, it.claimed || claim && response.status == "awarded", null, it.selectedId, false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val code = (e as? HttpException)?.code ?: e.message?.takeIf(Companion::matchesRegex) ?: "NETWORK_UNAVAILABLE"
            setClaimIfHeld(key) { ClaimState.copy(it, 0L, null, false, code, null, false, 2 or 4 or 8 or 32) }
        }
    }

    private fun setClaimIfHeld(key: DailyBonusKey, change: (ClaimState) -> ClaimState) {
        val holder = claimHolder
        synchronized(holder) {
            val now = holder.state.value as ClaimState?
            if (now != null && now.key == key) holder.state.value = change(now)
        }
    }

    /** One lock per rating query (the daily and monthly ratings), so one refresh of each runs at a time. */
    val ratingLocks: Map<String, Mutex> = mapOf("daily" to Mutex(), "monthly" to Mutex())

    /** Taken by the route handler while it applies a route and its match filters, and by EsportsSubscriptionTask while it sets them. */
    val routeMutex = Mutex()

    /**
     * The match filters (sport, league, tour, discipline) of the matches and live routes; on
     * entering one of them the matches are reloaded with these when the current filters differ.
     */
    @Volatile
    var routeFilters: List<String?> = listOf(null, null, null, null)

    /** The signed-in user's id, which every request names as its expected owner. */
    fun signedInUserId(): String =
        sessionStore.getSession()?.userId ?: throw HttpException(401, "ACCOUNT_CHANGED")

    /** The signed-in user's id under the .4 piece's name. */
    val accountId: String
        get() = signedInUserId()

    /** A sync of the signed-in account; an account decision stored for it is sent first, and its reply returned. */
    suspend fun syncAccount(): Any? {
        val reply = if (decisionStore().readJsonRecord() != null) submitDecision() else null
        syncAccount(signedInUserId())
        return reply
    }

    suspend fun getJson(path: String, owner: String): JSONObject = api.getJson(path, owner)

    /**
     * The fraction of a server time's seconds in nanoseconds, which orders two times of the same
     * millisecond: "…:00.0005Z" gives 500000.
     */
    fun extractFractionDigits(serverTime: String): Long {
        val dot = serverTime.indexOf('.')
        if (dot < 0) return 0L
        val digits = serverTime.substring(dot + 1).takeWhile { it.isDigit() }.take(9)
        return digits.padEnd(9, '0').toLong()
    }

    /** The key of a screen's entry in the eligibility cache: the screen, the account and the filters. */
    fun buildContextJson(section: String): String =
        JSONArray(listOf(section, sessionStore.getSession()?.userId, sport, league, tour, discipline)).toString()

    /** Prepares the repository for the account: another account's cached data is dropped. */
    fun initialize(accountId: String) = resetForAccount(accountId)

    /** Keeps the response in the cache database for the account once it holds a mobile snapshot. */
    fun storeResponse(owner: String, response: JSONObject) {
        if (response.has("mobile")) {
            connection?.saveSnapshot(owner, response)
        }
    }

    /**
     * Publishes an answer: a payload that carries raw responses only (a sync) is merged into the
     * cached response first, each page with its merge flag or, when merge is set, merged into the
     * current one; the result is stored, cached and shown, and the connection counts as online.
     */
    fun applyResponse(owner: String, payload: ResultsPayload, merge: Boolean) {
        var json = payload.json
        var contest = payload.contest
        if (contest == null) {
            for ((page, replace) in payload.pages.orEmpty()) {
                val merged = mergeMobileResponse(owner, page, replace || merge)
                // As a matches load does, the merged mobile snapshot goes into a copy of the cached
                // response, so the account and sections loaded with it stay.
                json = cachedResponse?.let { JSONObject(it.toString()).put("mobile", merged.getJSONObject("mobile")) } ?: merged
                cachedResponse = json
            }
            contest = parseSnapshot(json)
        } else if (!json.has("mobile")) {
            // A reload of /me and /home keeps the merged mobile snapshot (the line's cards, its page
            // and cursor), its account taking the fresh /me user.
            cachedResponse?.optJSONObject("mobile")?.let { mobile ->
                val kept = JSONObject(mobile.toString())
                kept.optJSONObject("account")?.put("user", json.getJSONObject("me").getJSONObject("user"))
                json = JSONObject(json.toString()).put("mobile", kept)
                contest = parseSnapshot(json)
            }
        }
        storeResponse(owner, json)
        cachedResponse = json
        // The merged mobile page's cursor is the matches list's next page (its NextPageLoader).
        val matchesCursor = json.optJSONObject("mobile")?.optJSONObject("page")?.let { ServerJsonUtils.optString("next_cursor", it) }
        // A fresh answer ends the code shown from before (a failure's or a decision's), as ClearCardError does.
        updateState { it.copy(data = contest, connection = ConnectionState.Online, refreshedElapsed = payload.fetchedAtMs, matchesNextCursor = matchesCursor, message = null) }
    }

    /** When a section was last fetched, by the repository's clock. */
    fun markFetched(section: String, time: Long) {
        sectionStates[section] = time
    }

    /** The state once a matches load has ended: no longer loading. */
    fun withMatchesKey(state: ClientState): ClientState =
        state.copy(loadingSections = state.loadingSections - "matches", navigationLoading = false)

    /** The state with a section's or target's loading mark removed. */
    fun clearLoading(target: String, state: ClientState): ClientState =
        state.copy(loadingSections = state.loadingSections - target)

    companion object {
        private val CODE_PATTERN = Regex("[A-Z_]{3,80}")

        fun matchesRegex(input: String): Boolean = CODE_PATTERN.matches(input)
    }

    val marketsMutex = Mutex()

    val inFlightRequests = LinkedHashSet<String>()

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
            val tournament = stateHolder.state.value.data?.tournament ?: return
            val tournamentId = tournament.id
            val match = stateHolder.state.value.data?.matches
                ?.firstOrNull { it.id == eventId } ?: return

            // Current server time, estimated from the snapshot's server time and the local time elapsed since.
            val serverNow = stateHolder.state.value.data!!.serverTime +
                (clock() - stateHolder.state.value.refreshedElapsed).coerceAtLeast(0L)

            if (!force) {
                // Skip the request while online and the cached markets are complete and fresh.
                if (stateHolder.state.value.connection == ConnectionState.Online &&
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
                stateHolder.state.value.marketNextCursors[eventId] ?: return
            } else {
                null
            }

            updateState { it.copy(loadingSections = it.loadingSections + target) }
            val startedAt = clock()
            // Forced cursor loads start as full merges; the cursor fallback below resets this.
            var isFull = force
            OperationIdValidator.validate(eventId)

            val path = "/mobile/v2/matches/$eventId/markets?tournamentId=$tournamentId"
            val response: JSONObject = try {
                val cursorSuffix = if (currentCursor != null) "&cursor=$currentCursor" else ""
                getJson(path + cursorSuffix, account)
            } catch (exc: HttpException) {
                if (exc.code != "MOBILE_CURSOR_CHANGED") throw exc
                // The cursor is no longer valid; load the markets without it.
                isFull = false
                getJson(path, account)
            }

            cacheMutex.withLock {
                // Only store the result if neither the account, the session nor the tournament changed meanwhile.
                if (accountId == account && sessionGeneration == generation) {
                    val currentTournamentId = stateHolder.state.value.data?.tournament?.id
                    if (currentTournamentId == tournamentId) {
                        val merged = mergeMobileResponse(account, response, isFull)
                        val snapshot = parseSnapshot(merged)
                        val responses = listOf(Pair(response, isFull))
                        applyResponse(
                            account,
                            ResultsPayload(merged, snapshot, startedAt, pages = responses),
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
                updateState(SectionErrorReducer(target, exc, 0))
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

    // Loads the match list: fetches the mobile pages, merges them into the stored snapshot
    // and publishes the result.
    // Members used here but declared elsewhere in the class:
    //   fun withMatchesKey(state: ClientState): ClientState
    //   fun signedInUserId(): String?
    //   fun parseSnapshot(json: JSONObject): ContestInfo
    //   fun applyResponse(key: String, payload: ResultsPayload, flag: Boolean)
    //   fun markFetched(key: String, time: Long)
    //   fun updateState(update: (ClientState) -> ClientState)
    //   fun handleError(error: Exception)
    //   suspend fun fetchRemote(url: String, token: String): Any?
    //   fun mergeMobileResponse(key: String, json: JSONObject, flag: Boolean): JSONObject
    //   suspend fun buildRequest(key: String): Any?
    val state: StateFlow<ClientState> = stateFlow.asStateFlow()
    // The .6 piece's lastSyncTime, cacheTime and cachedResponse, under the .5 piece's names.
    val seasonId get() = lastSyncTime
    val roundId get() = cacheTime
    val snapshot get() = cachedResponse

    suspend fun loadMatches(
        forceNetwork: Boolean,
        allowStale: Boolean,
        screenId: Long?,
        rawKey: String?,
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

        var request: SchedulePage? = null
        try {
            request = buildRequest("matches")
            val token = request.user ?: return
            // A round-targeted load goes ahead only if that round and the caller's key still match
            // the current request.
            if (screenId != null && (screenId != request.filter || rawKey != token)) return
            val contestId = request.tournament ?: return
            if (!forceNetwork && !allowStale && request.fresh) return
            // A forced network load needs a cursor to resume from and stops here without one.
            // Other loads start from the first page.
            val cursor = if (forceNetwork) request.cursor ?: return else null

            updateState(SectionReducer(16, "matches"))
            val now = clock()
            val query = request.path
            val minCards = request.through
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
                            val nextCursor = ServerJsonUtils.optString("next_cursor", page.getJSONObject("page")) ?: break
                            page = fetchRemote("$query&cursor=$nextCursor", token) as JSONObject
                            result.put("mobile", mergeSnapshot(token, result.getJSONObject("mobile"), page, true))
                            pages.add(Pair(page, true))
                        }
                    }
                    merged = result
                    lastPage = page
                    break
                } catch (e: HttpException) {
                    // The server invalidated the cursor: retry once with a full refresh.
                    if (e.code != "MOBILE_CURSOR_CHANGED" || attempt == 1) throw e
                    attempt++
                    incremental = false
                    fullRefresh = true
                } catch (e: IllegalArgumentException) {
                    // A page from another index version than the stored one (mergeSnapshot).
                    if (e.message != "MOBILE_CURSOR_CHANGED" || attempt == 1) throw e
                    attempt++
                    incremental = false
                    fullRefresh = true
                }
            }

            cacheMutex.withLock {
                // The response is dropped if the session, season or round changed while the pages
                // were being fetched.
                if (signedInUserId() == token && seasonId == request.token && request.filter == roundId) {
                    val currentId = state.value.data?.tournament?.id
                    if (currentId == contestId) {
                        val result = merged
                        if (result != null) {
                            val serverTime = lastPage!!.getString("server_time")
                            val storedTime = snapshot!!.optJSONObject("mobile")?.getString("server_time")
                            val time = ServerJsonUtils.parseServerTime(serverTime)
                            val storedTimeValue = storedTime?.let { ServerJsonUtils.parseServerTime(it) }
                            // Never replace the snapshot with an older response.
                            if (storedTime != null && storedTimeValue != null && (time < storedTimeValue ||
                                time == storedTimeValue && extractFractionDigits(serverTime) < extractFractionDigits(storedTime))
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
                            persistEligibility("matches", now)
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
                val userId = sessionStore.getSession()?.userId
                // Errors from an outdated session or round are ignored. A 401 goes to handleError
                // instead of the matches error.
                if (userId == request.user && seasonId == request.token && roundId == request.filter) {
                    if (e is HttpException && e.statusCode == 401) {
                        handleError(e)
                    } else if (e.message != "STALE_MOBILE_RESPONSE") {
                        updateState(SectionErrorReducer("matches", e, 0))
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


    fun mergeMobileResponse(sessionId: String, snapshot: JSONObject, replace: Boolean): JSONObject {
        // Cached data is reused only when its mobile owner_id matches sessionId. Otherwise a fresh
        // skeleton is built and no staleness check runs. getString throws if a cached mobile
        // object lacks owner_id.
        val existingCache = cachedResponse?.takeIf { it.optJSONObject("mobile")?.getString("owner_id") == sessionId }
        val merged = if (existingCache != null) ServerJsonUtils.copyJsonObject(existingCache)
        else JSONObject().apply {
            // The "notices" section holds its list under "notifications". Each section starts at
            // contract_version 1 with an empty list and a null cursor.
            listOf("bets" to "bets", "ledger" to "ledger", "notices" to "notifications").forEach { (sourceKey, targetKey) ->
                put(sourceKey, JSONObject().put("contract_version", 1).put(targetKey, JSONArray()).put("next_cursor", JSONObject.NULL))
            }
        }
        val before = existingCache?.optJSONObject("mobile")
        if (before != null) {
            val candidateTime = snapshot.getString("server_time")
            val beforeTime = before.getString("server_time")
            val candidateMillis = ServerJsonUtils.parseServerTime(candidateTime)
            val beforeMillis = ServerJsonUtils.parseServerTime(beforeTime)
            // A response older than the cached one is rejected
            if (candidateMillis < beforeMillis || (candidateMillis == beforeMillis && extractFractionDigits(candidateTime) < extractFractionDigits(beforeTime))) {
                error("STALE_MOBILE_RESPONSE")
            }
        }
        merged.put("mobile", mergeSnapshot(sessionId, before, snapshot, replace))
        // Results are dropped whenever tournament_id differs, including a first merge where there
        // is no earlier mobile data but the snapshot carries an id.
        if (before?.let { ServerJsonUtils.optString("tournament_id", it) } != ServerJsonUtils.optString("tournament_id", snapshot))
            merged.remove("results")
        processRemovals(sessionId, snapshot, merged, replace)
        return merged
    }

    suspend fun buildRequest(section: String): SchedulePage {
        // The matches load holds dataFlow while it builds its request (the Mutex is not reentrant,
        // so taking it again would wait forever); the schedule's request takes it here.
        val lock = section != "matches"
        if (lock) dataFlow.lock()
        return try {
            val state = stateHolder.state.value
            val tournamentId = state.data?.tournament?.id
            val snapshot = cachedResponse
            val scheduleCopy = if (section == "schedule") snapshot?.optJSONObject("schedule_page")?.let(ServerJsonUtils::copyJsonObject) else null
            val matchIds = synchronized(cachedMatchIds) { cachedMatchIds.keys.toSet() }
            SchedulePage(
                sessionStore.getSession()?.userId,
                lastSyncTime, cacheTime, tournamentId, scheduleCopy,
                if (section == "schedule") state.scheduleNextCursor else state.matchesNextCursor,
                if (section == "schedule") "/mobile/v2/schedule?" + buildQueryString().removePrefix("&") else "/mobile/v2/matches?tournamentId=$tournamentId" + buildQueryString(),
                if (section == "schedule") snapshot?.optJSONObject("catalogue")?.optJSONArray("items")?.length() ?: 20
                else maxOf(20, snapshot?.optJSONObject("mobile")?.getJSONObject("page")?.optInt("reload_count", 20) ?: 20, state.data?.matches?.size ?: 0, (state.data?.matches?.indexOfLast { it.id in matchIds } ?: -1) + 1),
                eligibility.isEligible(buildContextJson(section), clock()) && state.connection == ConnectionState.Online
            )
        } finally { if (lock) dataFlow.unlock(null) }
    }

    fun setSection(section: String) {
        currentSection = section
        // Each pass rereads the current value and repeats until h returns true.
        do {
            val current = stateFlow.value
            val updated = current.copy(navigationState = section)
        } while (!stateFlow.compareAndSet(current, updated))
    }


    /** The client that sends a stored prematch bet (CouponBetSubmitter's PlacementSubmitter). */
    val intentStore get() = api

    /** A sent prematch bet: its decision becomes the coupon's, the pending action is cleared and its code shown. */
    fun applyPlacement(result: PlacementResult) {
        stateFlow.update { state ->
            state.copy(
                draft = state.draft?.copy(decisionJson = result.answer.toString(), betId = result.operationId),
                pending = null,
                message = result.decision.code,
            )
        }
    }

    /** After a placement the account is synced again; run under completion, the caller's state machine. */
    fun refreshAfterPlacement(accountId: String, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { syncAccount(accountId) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** Reads a pending-action store by kind: 3 gives the stored action (resumePendingWork). */
class StoreQuery(private val kind: Int, private val store: MobileCacheHelper) : () -> Any? {
    override fun invoke(): Any? = store.readAction()
}

/**
 * Answers the stored action (the prematch bet that IntentWrite keeps) whose answer was lost: accept
 * sends the stored bet again (POST /bets under its operation id, which the server answers once),
 * decline looks its answer up (GET /operations/{id}), as the join's recovery does; the answer is kept
 * in the store so it is not sent again, and the result is the action's outcome.
 */
class ActionSender(private val client: RemoteDataHandler, private val store: MobileCacheHelper) {
    suspend fun accept(id: String): ActionResult = send(id, "accept")

    suspend fun decline(id: String): ActionResult = send(id, "decline")

    private suspend fun send(id: String, decision: String): ActionResult {
        OperationIdValidator.validate(id)
        val userId = client.second.getSession()?.userId
        val answer = if (decision == "accept") {
            val file = store.target as android.util.AtomicFile
            val body = store.withFileLock { JSONObject(String(file.readFully(), Charsets.UTF_8)).getJSONObject("body") } as JSONObject
            client.sendSyncRequest("/bets", "POST", body, userId)
        } else {
            client.getJson("/operations/$id", userId)
        }
        store.withFileLock { store.completeAction(answer) }
        return if (answer.optString("decision") == "rejected") ActionRejected(id, answer.optString("code", "REQUEST_FAILED")) else ActionDone(id)
    }
}
