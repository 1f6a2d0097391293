package unnamed

import java.io.File
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject

class AuthRepository(
    val apiBase: String,
    val remoteData: RemoteDataHandler,
    val contactService: TimestampSource,
    val mobileClient: MobileCacheHelper,
    val actionClient: MobileCacheHelper,
    val cacheStore: CacheStore,
    val userDataManager: ChatRepositoryJob,
    val eventLog: EventLog,
    val preferences: AppPreferences,
    val cacheDir: File,
    val sessionStore: SessionStore,
    val backgroundScope: BackgroundScope
) {
    var discipline: String? = null
    var fetchTime: Long = 0
    var matchId: String? = null
    var requestCounter: Int = 0
    var lastSyncTime: Long = 0
    var cacheTime: Long = 0
    var loadId: Long = 0
    var cachedResponse: JSONObject? = null
    var sport: String? = null
    var league: String? = null
    var tour: String? = null
    val dataFlow: ScheduleJob = ScheduleJob()
    val betsChannel: ScheduleJob = ScheduleJob()
    val concurrencyLimiter: ResponseHandle = ResponseHandle(2)
    val cleanupAction: ScheduleJob = ScheduleJob()
    val cacheMutex: ScheduleJob = ScheduleJob()
    val detailMutex: ScheduleJob = ScheduleJob()
    val requestKeys: LinkedHashSet<String> = LinkedHashSet()
    val catalogueChannel: ScheduleJob = ScheduleJob()
    val errorAction: ScheduleJob = ScheduleJob()
    lateinit var screen: String
    val cachedMatchIds: LinkedHashMap<String, Long> = LinkedHashMap()
    val cachedEventIds: LinkedHashMap<String, Long> = LinkedHashMap()
    val sectionStates: MutableMap<String, Long> = LinkedHashMap()
    val stateFlow: ClientStateFlow = ClientStateFlow(ClientState())
    val stateHolder: ContestHolder = ContestHolder(stateFlow)
    var recentItems: List<Any?>? = null

    fun describeState(source: String): String {
        val accountId = getSessionToken()
        val holder = stateHolder
        val fullName = holder.state.value.data?.user?.fullName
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
                displayVersion = nullableString("display_version", mobile)
            }
        }
        // The legacy API base is reported as the current one
        val base = if (apiBase.trimTrailing('/') == "https://old-api.example/app/api") "https://api.example/app/api"
        else apiBase
        // The output is a positional array, so reordering these fields changes their meaning for
        // whoever reads it.
        val fields = listOf(
            base.trimTrailing('/'),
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
        val accountId = getSessionToken()
        if (stateHolder.state.value.data?.account?.role != "admin") {
            error("ADMIN_REQUIRED")
        }
        val encoded = URLEncoder.encode(query, "UTF-8")
        val afterPart = if (after != null) {
            // The cursor is checked before it is appended to the query string unencoded.
            CursorFormat.requireValid(after)
            "&after=$after"
        } else {
            ""
        }
        val result = mobileClient.fetchJson("/admin/accounts?limit=50&query=$encoded$afterPart", null, accountId) as JSONObject
        // If the session changed during the request, the result belongs to another account and is
        // rejected rather than returned.
        if (getSessionToken() == accountId) {
            return result
        }
        error("ACCOUNT_CHANGED")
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
            // Events are capped at 39 so that adding the active slip's subscription code below
            // keeps the event list at no more than 40, the same cap as matches.
            cachedEventIds.keys.toList().takeLast(39)
        }
        val loadedEvents = ArrayList(recentEvents)
        val profile = stateHolder.state.value.profile
        if (profile != null) {
            val slipMatchId = profile.slip.matchId
            // The subscription that holds the active slip's match is always included
            val subscriptions = stateHolder.state.value.profile?.details?.activeSubscriptions
            if (subscriptions != null) {
                val subscription = subscriptions.firstOrNull { sub ->
                    sub.cards.any { it.matchId == slipMatchId }
                }
                if (subscription != null) {
                    val code = subscription.accountCode
                    if (!loadedEvents.contains(code)) {
                        loadedEvents.add(code)
                    }
                }
            }
        }
        val startTime = fetchTime
        val body = SharedUtils.buildSubscriptionBody(cachedMobile, null, loadedMatches, loadedEvents, screen)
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
            return ResultsPayload(JSONObject(), null, now, responseInfo)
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
        // Only a submission with no recorded failure is uploaded; declining is passed as the
        // inverted accept flag.
        val submission = submissionStore.withFileLock(StoreTask(20, submissionStore)) as PendingSubmission?
        if (submission != null && submission.failure == null) {
            uploadPending(accountId, MobileCacheHelper(dir, accountId, 3), submission, !accept)
        }
        val actionStore = MobileCacheHelper(dir, accountId, 4)
        val action = actionStore.withFileLock(StoreQuery(3, actionStore)) as PendingAction?
        if (action != null && !action.isCompleted()) {
            val sender = ActionSender(actionClient, MobileCacheHelper(dir, accountId, 4))
            val request = action.request
            val result = if (accept) {
                sender.accept(request.id)
            } else {
                sender.decline(request.id)
            }
            handleActionResult(result as ActionResult)
        }
    }

    suspend fun refreshAll(force: Boolean) {
        CoroutineRunner.runWith(CoroutineDispatchers.io, RefreshAllTask(this, force, null))
    }

    suspend fun syncAccount(accountId: String) {
        initialize(accountId)
        val payload = ScopeRunner.runInScope(MobileSyncTask(this, accountId, null))
        applyResponse(accountId, payload as ResultsPayload, false)
    }

    suspend fun refreshSection(force: Boolean) {
        // Matches are refreshed before the section lock is taken.
        if (listOf("matches", "live").contains(screen)) {
            refreshMatches(force)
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
            val session = getSessionToken()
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
                if (getSessionToken() == session && loadId == myLoadId && screen == tab) {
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
            if (e is ApiRequestException && e.statusCode == 401) {
                handleError(e)
            } else {
                updateState(SectionErrorReducer(section, e, 0))
            }
        } finally {
            // The request marker for the section is cleared on every exit, including early returns
            // and failures.
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(value, clearRequest(section, value))) break
            }
            cleanupAction.unlock(null)
        }
    }
}
