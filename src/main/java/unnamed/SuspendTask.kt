package unnamed

import android.os.Looper
import android.view.ActionMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import ru.renbemex.mobile.data.MobileCacheDatabase
import kotlin.math.max

/**
 * Only the host is passed to HostSelector; each collected value is handed back together with that
 * same host.
 */
suspend fun observeHost(host: ObservedHost, onChange: suspend (ObservedHost, Any?) -> Unit) {
    snapshotFlow(HostSelector(host, 2)).collect { value -> onChange(host, value) }
}

suspend fun showActionMenu(toolbar: ActionModeToolbar, request: MenuRequest) {
    val status = toolbar.status
    val view = toolbar.view
    val session = MenuSession()
    var callbacks = MenuCallbacks(
        session,
        MenuItemAction(toolbar, request, 0),
        MenuItemAction(toolbar, request, 1),
        view
    )
    val customizer = toolbar.customizer
    if (customizer != null) {
        // A customizer returning null keeps the default callbacks.
        val customized = customizer(callbacks)
        if (customized != null) {
            callbacks = customized
        }
    }

    // The action mode may only be started on the view's own thread.
    if (Looper.myLooper() !== view.handler?.looper) {
        // The show runnable is created for each call and cached on the toolbar, so the same instance
        // can be removed in the finally block.
        val show = MenuRunnable(toolbar, callbacks, session, 0)
        toolbar.showTask = show
        view.post(show)
    } else {
        // If no floating action mode is started, this returns before awaiting, so the cleanup
        // below never runs.
        val mode = view.startActionMode(FloatingActionModeCallback(callbacks), ActionMode.TYPE_FLOATING) ?: return
        toolbar.actionMode = mode
    }

    // The finally block also runs when the wait is cancelled, so the menu is always torn down.
    try {
        session.closed.await()
    } finally {
        status.reset()
        if (Looper.myLooper() !== view.handler?.looper) {
            var hide = toolbar.hideTask
            if (hide == null) {
                hide = ToolbarRunnable(3, toolbar)
                toolbar.hideTask = hide
            }
            view.post(hide)
        } else {
            toolbar.actionMode?.finish()
        }
        // Drops a show still queued on the view, so a late post cannot reopen the menu after it
        // closed.
        val show = toolbar.showTask
        if (show != null) {
            view.removeCallbacks(show)
        }
        toolbar.actionMode = null
    }
}

suspend fun holdActiveRequest(host: RequestHost, request: PendingRequest) {
    val active = host.activeRequest
    try {
        active.value = request
        request.completion.await()
    } finally {
        active.value = null
    }
}

suspend fun submitWithToken(binding: ClientBinding, value: String): Any? {
    val client = binding.client as ApiClient
    val token = (binding.tokenSource as ApiClient).payload as String
    return client.submit(token, value)
}

suspend fun sendRequest(binding: ClientBinding, request: SendRequest): Any? {
    val client = binding.client as ApiClient
    return client.send(request.body)
}

suspend fun applyQuery(model: SearchModel, query: String) {
    model.state.update { it.copy(message = null, query = query) }
    model.search(query)
}

suspend fun loadWithFallback(loader: DataLoader): Pair<LoadResult, Boolean> {
    // Any failure becomes a LoadFailure, and the flag is true on both paths.
    val result = try {
        loader.load(true)
    } catch (e: Throwable) {
        LoadFailure(e, loader.counter().count())
    }
    return Pair(result, true)
}

suspend fun runForRepository(holder: RepositoryHolder, value: String) {
    val repository = holder.repository
    repository.runExclusive(null) { repository.select(value) }
}

suspend fun AuthRepository.restoreSession() {
    startupTrace?.start(clock.produce())
    if (apiBase.isBlank()) {
        stateFlow.update { it.copy(connection = ConnectionState.Unconfigured) }
        return
    }

    val session = sessionStore.session
    tracer?.mark("session", clock.produce())
    if (session == null) {
        val json = loginStore.readJsonRecord()
        // Only "id" is optional; a missing verifier, botUrl or expiresAt throws here.
        val pendingLogin = if (json != null) {
            val id = ServerJsonUtils.optString("id", json)
            val verifier = json.getString("verifier")
            val botUrl = json.getString("botUrl")
            val expiresAt = json.getLong("expiresAt")
            Challenge(expiresAt, id, verifier, botUrl)
        } else {
            null
        }
        stateFlow.update { it.copy(connection = ConnectionState.SignedOut, challenge = pendingLogin) }
        return
    }

    val store = connection
    var data: JSONObject? = if (store != null) {
        // Errors from the cleanup itself are ignored.
        runCatching { store.loadSnapshot(session.userId) }.getOrElse {
            // Unreadable cache entries are dropped.
            runCatching {
                (store.database as MobileCacheDatabase).runInTransaction { store.deleteAll(session.userId) }
            }
            null
        }
    } else {
        null
    }

    // Falls back to the snapshot file when the cache has no data.
    if (data == null) {
        data = runCatching {
            val stored = getCacheFile(session.userId).readJsonRecord()
            if (stored != null) {
                // A snapshot written for another owner fails this check and is treated as absent.
                check(stored.getString("owner") == session.userId)
                stored.getJSONObject("data")
            } else {
                null
            }
        }.getOrNull()
    }

    val marketsJson = runCatching { connection?.readMarkets(session.userId)?.toString() }.getOrNull()
    cachedValues = runCatching {
        val parsedMarkets = if (marketsJson != null) {
            val marketsObject = JSONObject(marketsJson).optJSONObject("markets")
            if (marketsObject != null) {
                // At most 64 market entries are read. Any parse error yields an empty map.
                marketsObject.keys().asSequence().take(64).map(JsonEntryMapper(marketsObject, 4)).toMap()
            } else {
                null
            }
        } else {
            null
        }
        parsedMarkets ?: emptyMap()
    }.getOrDefault(emptyMap())
    tracer?.mark("cache_read", clock.produce())

    val cachedData = data
    if (cachedData != null) {
        val result = runCatching {
            val mobile = cachedData.optJSONObject("mobile")
            if (mobile != null) {
                val trimmed = ServerJsonUtils.deepCopy(mobile) as JSONObject
                // The card and market check maps are replaced with empty objects before parsing.
                trimmed.put("card_checks", JSONObject())
                trimmed.put("market_checks", JSONObject())
                cachedData.put("mobile", trimmed)
            }
            val parsed = parseSnapshot(cachedData)
            val cacheClock = cachedData.optJSONObject("cache_clock")
            // Server time advances by the wall-clock time elapsed since the cache was written.
            val serverNow = if (cacheClock != null) {
                val serverAt = cacheClock.getLong("server_at")
                val elapsed = wallClock() - cacheClock.getLong("wall_at")
                // Example: server_at 1000, wall_at 500, wall clock now 800 gives 1300. A wall
                // clock that moved backwards adds nothing.
                serverAt + (if (elapsed < 0L) 0L else elapsed)
            } else {
                max(parsed.serverTime, wallClock())
            }
            // Restored server time never goes below the parsed value.
            val restored = parsed.copy(serverTime = max(parsed.serverTime, serverNow))
            cachedResponse = cachedData
            updateState(RestoreUpdate(this, restored, marketsJson, 28))
            tracer?.mark("cache_parsed", clock.produce())
        }
        if (result.exceptionOrNull() != null) {
            // A cache that fails to parse is deleted from both the database and the snapshot file,
            // so the next start does not hit it again.
            cachedResponse = null
            runCatching {
                val currentCache = connection
                if (currentCache != null) {
                    (currentCache.database as MobileCacheDatabase)
                        .runInTransaction { currentCache.deleteAll(session.userId) }
                }
                getCacheFile(session.userId).deleteRecordFiles()
            }
        }
    }

    if (state.value.data == null) {
        marketsSnapshot = marketsJson
    }
    if (state.value.connection == ConnectionState.Cached) {
        // Gives fresh data up to one second; on timeout the restore continues with cached data.
        withTimeoutOrNull(1000L) { awaitFreshData() }
    }

    val matchesResult = runCatching {
        val currentCache = connection
        if (currentCache != null) {
            val matches = currentCache.loadScreenCache(session.userId)
            if (matches != null) {
                matchCache.load(matches, session.userId, apiBase)
            }
        }
    }
    // A failed match load leaves no partial match cache.
    if (matchesResult.exceptionOrNull() != null) {
        matchCache.clear()
    }

    if (state.value.connection == ConnectionState.Cached) {
        val mergeResult = runCatching {
            val matches = matchCache
            val key = readRaw("matches")
            val current = cachedResponse
            if (current != null) {
                val merged = matches.merge(key, current)
                if (merged != null) {
                    val parsed = parseSnapshot(merged)
                    val currentData = state.value.data!!
                    // Keeps the server time already published, so merging matches does not move
                    // the clock.
                    val restored = parsed.copy(serverTime = currentData.serverTime)
                    cachedResponse = merged
                    updateState(RestoreUpdate(18, restored, merged))
                }
            }
        }
        if (mergeResult.exceptionOrNull() != null) {
            matchCache.clear()
        }
    }

    syncAccount(session.userId)
    connectionManager.sync()
}

/**
 * The start-up restore's state changes (restoreSession): kind 28 shows the data read back from the
 * cache as cached until a load answers (the stored markets JSON is kept with it); kind 18 shows it
 * again once the cached matches screen has been merged in (merged, the response it was parsed from).
 */
class RestoreUpdate(
    @JvmField val repository: AuthRepository?,
    @JvmField val restored: ContestInfo,
    @JvmField val marketsJson: String?,
    @JvmField val kind: Int,
) : (ClientState) -> ClientState {
    @JvmField
    var merged: JSONObject? = null

    constructor(kind: Int, restored: ContestInfo, merged: JSONObject) : this(null, restored, null, kind) {
        this.merged = merged
    }

    override fun invoke(state: ClientState): ClientState =
        if (kind == 18) state.copy(data = restored) else state.copy(data = restored, connection = ConnectionState.Cached)
}

/** A value that observeHost watches: a snapshot state, so every write to it is seen. */
class ObservedHost(initial: Any?) {
    @JvmField
    val state: MutableState = SnapshotState.mutableStateOf(initial)
}

/** Reads the host's current value for observeHost's snapshot flow (kind 2, the only one built). */
class HostSelector(@JvmField val host: ObservedHost, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = host.state.value
}

/** Holds the request in progress (holdActiveRequest), null while none is. */
class RequestHost {
    @JvmField
    val activeRequest: MutableState = SnapshotState.mutableStateOf(null)
}

/** The client a request goes through and the client whose payload is the token (submitWithToken). */
class ClientBinding(@JvmField val client: ApiClient, @JvmField val tokenSource: ApiClient)

/** A request's body, as sendRequest hands it to the client. */
class SendRequest(@JvmField val body: Any?)

/** A search's state: the query asked last, its results, and the message of a failed search. */
data class SearchState(val query: String = "", val results: List<Any?> = emptyList(), val message: String? = null)

/** Runs searches through searcher and keeps the latest query's outcome in state (applyQuery). */
class SearchModel(private val searcher: suspend (String) -> List<Any?>) {
    @JvmField
    val state = MutableStateFlow(SearchState())

    /** Results of a query that is no longer the latest are dropped. */
    suspend fun search(query: String) {
        val outcome = runCatching { searcher(query) }
        state.update { current ->
            if (current.query != query) current
            else outcome.fold({ current.copy(results = it) }, { current.copy(message = it.message ?: "SEARCH_FAILED") })
        }
    }
}

/** A load's outcome (loadWithFallback): what the loader gives, or a LoadFailure. */
open class LoadResult(@JvmField val value: Any?)

/** A failed load: the error and how many loads had finished before it. */
class LoadFailure(@JvmField val error: Throwable, @JvmField val finished: Int) : LoadResult(null)

/** Loads through block (force says whether a cached value may be used) and keeps the results it gave. */
class DataLoader(private val block: suspend (Boolean) -> Any?) {
    private val results = ArrayList<LoadResult>()

    suspend fun load(force: Boolean): LoadResult {
        val result = LoadResult(block(force))
        synchronized(results) { results.add(result) }
        return result
    }

    /** The results of the loads finished so far. */
    fun counter(): List<LoadResult> = synchronized(results) { results.toList() }
}

/** The repository whose selection runForRepository changes. */
class RepositoryHolder(@JvmField val repository: Repository) {
    /** A selection changed one caller at a time. */
    class Repository {
        private val mutex = Mutex()

        @JvmField
        val selected = MutableStateFlow<String?>(null)

        suspend fun runExclusive(owner: Any?, block: suspend () -> Unit) = mutex.withLock(owner) { block() }

        fun select(value: String) {
            selected.value = value
        }
    }
}

/**
 * The matches screen read back from the cache at start (restoreSession): kept while it belongs to
 * the signed-in account and the API base it was saved for, and merged into the cached response.
 */
class MatchScreenCache {
    @Volatile
    private var screen: JSONObject? = null

    fun load(matches: JSONObject, owner: String, apiBase: String) {
        val ownerId = matches.optString("owner", owner)
        val base = matches.optString("api_base", apiBase)
        screen = if (ownerId == owner && base == apiBase) matches else null
    }

    fun clear() {
        screen = null
    }

    /**
     * A copy of response with the kept screen under "matches", or null when none is kept or the
     * screen's revision differs from the one stored (revision null accepts any).
     */
    fun merge(revision: String?, response: JSONObject): JSONObject? {
        val kept = screen ?: return null
        if (revision != null && kept.optString("revision", revision) != revision) return null
        return JSONObject(response.toString()).put("matches", kept)
    }
}
