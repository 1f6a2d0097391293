/*
 * Keeps one owner's notification inbox: the current InboxState is published through stateHolder,
 * snapshots and cached notifications live as JSON files under directory, and read markers are
 * acknowledged to the server through api. parseState merges cached and in-memory notifications
 * into a new state. applyReadState marks the shown page read locally and records the head as a
 * pending marker. saveInbox writes the owner's snapshot, and markRead posts the pending marker and
 * clears it once the server confirms it. ownerId must be set before parseState runs.
 */
package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import org.json.JSONObject

class NotificationInbox(val directory: File, val api: RemoteDataHandler) {
    val lock = Mutex()
    val stateHolder = MutableStateFlow(InboxState())
    val stateFlow: ContestHolder<InboxState> = ContestHolder(stateHolder)
    /**
     * Volatile, so a write from one thread is visible to readers on other threads.
     */
    @Volatile var syncing: Boolean = false

    var ownerId: String? = null
    var cursorSeq: Long = 0
    var historyExhausted: Boolean = false
    var head: Long = 0
    /**
     * Read marker applied locally but not yet confirmed by the server; 0 means nothing is pending,
     * and markRead then does nothing.
     */
    var pendingReadThrough: Long = 0

    var notifications: List<JSONObject> = emptyList()

    /**
     * The inbox of the app's API for its signed-in users. Its folder is the one the push service
     * stores organizer messages in: 24 characters of the API base's hash under the no-backup files.
     */
    constructor(application: Application) : this(
        File(application.noBackupFilesDir, Splitter.truncate(24, ObjectUtils.sha256(Splitter.trimEnd(
            if (Splitter.trimEnd(ServerAddresses.apiBase(), '/') == "https://api.primary.example/app/api") "https://api.mirror.example/app/api" else ServerAddresses.apiBase(),
            '/')))),
        RemoteDataHandler(ServerAddresses.apiBase(), SecureSessionStore(application, ServerAddresses.apiBase()))
    )

    /**
     * Sent as a decimal string, for example 42 becomes "42", rather than as a JSON number.
     */
    private fun Long.toJsonBigInteger() = toString()

    companion object {
        fun JSONArray.toJsonObjectList(): ArrayList<JSONObject> {
            // Reads elements by index; getJSONObject throws if an element is not an object.
            return List(length()) { getJSONObject(it) }.toCollection(ArrayList())
        }

        // Bit 0 of flags clears allowBaseline, bit 1 clears allowHistoryBackfill; the sync itself runs on the IO dispatcher.
        suspend fun syncInbox(inbox: NotificationInbox, flags: Int) {
            // For example, flags 3 turns both off, flags 1 keeps only history backfill, and flags
            // 0 keeps both.
            val allowBaseline = (flags and 1) == 0
            val allowHistoryBackfill = (flags and 2) == 0
            CoroutineRunner.runWith(CoroutineDispatchers.io, InboxSyncTask(inbox, allowHistoryBackfill, allowBaseline, null))
        }
    }

    fun applyReadState() {
        val state = stateHolder.value
        val owner = state.ownerId
        // Without an owner or any content there is nothing to mark or persist.
        if (owner == null || !state.hasContent) return
        // Takes the larger value so the pending marker never moves back; pending 40 with head 35
        // stays 40.
        pendingReadThrough = maxOf(pendingReadThrough, state.head)
        val repository = MultiRoleHolder(directory, owner)
        val ids = state.page.items.map { it.id }.toSet()
        // The read-modify-write of the cache is done under the shared lock so other holders of
        // that lock cannot interleave with it.
        synchronized(MultiRoleHolder.LOCK) {
            val cached = repository.readAll()
            // put changes the cached object in place and returns it, so matched entries are
            // written back with unread set to false.
            repository.writeAll(cached.map { cachedNotification ->
                if (ids.contains(cachedNotification.getString("id"))) cachedNotification.put("unread", false) else cachedNotification
            })
        }
        // Once the whole page is read, unreadCount drops to 0, and readThrough only grows.
        stateHolder.value = state.copy(readThrough = maxOf(state.readThrough, state.head), unreadCount = 0)
        saveInbox()
    }

    fun parseState(message: JSONObject): InboxState {
        // A message with another contract version or owner fails with IllegalArgumentException
        // before any state is built.
        require(message.getInt("contract_version") == 1 && message.getString("owner_id") == ownerId)

        val newHead = message.getString("head").toLong()
        require(newHead >= 0)

        // A larger pending local marker wins, so a read not yet confirmed is not undone by an
        // older server value.
        val newReadThrough = maxOf(message.getString("read_through").toLong(), pendingReadThrough)
        val mergedNotifications = MultiRoleHolder(directory, ownerId!!).readAll() + notifications
        // distinctBy keeps the first entry for each id, so cached entries, which come first, win
        // over in-memory ones.
        val normalizedNotifications = mergedNotifications
            .distinctBy { it.getString("id") }
            .sortedWith(SortComparator(13))

        val mergedMessage = JSONObject()
            .put("contract_version", 1)
            .put("notifications", JSONArray(normalizedNotifications))
            .put("next_cursor", message.opt("next_cursor") ?: JSONObject.NULL)
        val cursorWindow = BetResponseParser.parseNotifications(mergedMessage)

        // An unread notification counts when its sequence is "0" or a number above the read marker.
        return InboxState(ownerId, cursorWindow, newHead, newReadThrough, normalizedNotifications.count { it.optBoolean("unread") && (it.optString("sequence") == "0" || (it.optString("sequence").toLongOrNull()?.let { sequence -> sequence > newReadThrough } ?: false)) })
    }

    fun saveInbox() {
        val state = stateHolder.value
        val owner = state.ownerId ?: return
        // The owner id is checked before it becomes part of a file name.
        OperationIdValidator.validate(owner)
        val inboxPath = "${owner}.inbox"
        val inboxFile = File(directory, inboxPath)
        val cached = MultiRoleHolder(inboxFile)
        cached.writeJsonRecord(JSONObject()
            .put("contract_version", 1)
            .put("owner_id", owner)
            .put("projection", 2)
            .put("history_exhausted", historyExhausted)
            .put("head", head.toString())
            .put("read_through", state.readThrough.toString())
            .put("unread_count", state.unreadCount)
            .put("pending", pendingReadThrough)
            .put("notifications", JSONArray(notifications))
            .put("next_cursor", state.page.nextCursor ?: JSONObject.NULL))
    }
    
    /**
     * Works from a snapshot of the pending marker and clears it only if it did not change during
     * the request; for example, a snapshot of 50 raised to 60 meanwhile stays pending at 60.
     */
    suspend fun markRead(owner: String) {
        val newReadThrough = pendingReadThrough
        if (newReadThrough == 0L) return

        val query = JSONObject().put("through", newReadThrough.toJsonBigInteger())
        val data = api.sendSyncRequest("/me/inbox/read", "POST", query, owner) as JSONObject
        // The server must echo the same owner and a marker at least as high as the one sent.
        require(data.getString("owner_id") == owner && data.getString("read_through").toLong() >= newReadThrough)

        if (pendingReadThrough == newReadThrough)
           pendingReadThrough = 0

        saveInbox()
    }
}
