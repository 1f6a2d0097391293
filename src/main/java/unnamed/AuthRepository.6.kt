package unnamed

import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class AuthRepository(
    private val sessionStore: SecureSessionStore,
    private val clock: () -> Long,
    private val api: RemoteDataHandler,
    private val activeClient: RemoteDataHandler,
    private val eventBus: EventBus,
    private val dispatcher: ChatRepositoryJob,
    private val timer: () -> Long,
    private val cacheDir: File?
) {
    private val dataFlow = ScheduleJob()
    private val betsChannel = ScheduleJob()
    private val cacheMutex = ScheduleJob()
    private val catalogueChannel = ScheduleJob()
    private var cachedResponse: JSONObject? = null
    private var cacheTime: Long = 0L
    private var lastSyncTime: Long = 0L
    private var currentSection: String? = null
    private val cachedMatchIds = LinkedHashMap<String, Any>()
    private val stateFlow = m93()
    private val stateHolder = ContestHolder(0, eventBus)
    private val eligibility = EligibilityChecker(cacheDir?.let { File(it, "trading_eligibility.json") })
    private val connectionManager = ConnectionStore(dispatcher, timer, stateHolder, { stateFlow.value?.loginMethod == "guest" }, { stateFlow.value?.sessionState })

    fun mergeMobileResponse(sessionId: String, snapshot: JSONObject, replace: Boolean): JSONObject? {
        // Cached data is reused only when its mobile owner_id matches sessionId. Otherwise a fresh
        // skeleton is built and no staleness check runs. getString throws if a cached mobile
        // object lacks owner_id.
        val existingCache = cachedResponse?.takeIf { it.optJSONObject("mobile")?.getString("owner_id") == sessionId }
        val merged = if (existingCache != null) existingCache.copyJsonObject()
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
            val candidateMillis = parseServerTime(candidateTime)
            val beforeMillis = parseServerTime(beforeTime)
            // A response older than the cached one is rejected
            if (candidateMillis < beforeMillis || (candidateMillis == beforeMillis && extractFractionDigits(candidateTime) < extractFractionDigits(beforeTime))) {
                error("STALE_MOBILE_RESPONSE")
            }
        }
        merged.put("mobile", mergeSnapshot(sessionId, before, snapshot, replace))
        // Results are dropped whenever tournament_id differs, including a first merge where there
        // is no earlier mobile data but the snapshot carries an id.
        if (before?.let { optStringOrNull("tournament_id", it) } != optStringOrNull("tournament_id", snapshot))
            merged.remove("results")
        return merged
    }

    suspend fun buildRequest(section: String): SchedulePage {
        dataFlow.lock()
        return try {
            val state = stateHolder.state.value
            val tournamentId = state.data?.tournament?.id
            val snapshot = cachedResponse
            val scheduleCopy = if (section == "schedule") snapshot?.optJSONObject("schedule_page")?.copyJsonObject() else null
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
        } finally { dataFlow.unlock(null) }
    }

    fun setSection(section: String) {
        currentSection = section
        // Each pass rereads the current value and repeats until h returns true.
        do {
            val current = stateFlow.value
            val updated = current.copy(selectedTab = section)
        } while (!stateFlow.h(current, updated))
    }

}
