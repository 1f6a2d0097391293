/*
 * Holds one owner's chat in a state flow and mirrors it to a per-owner JSON file. Messages from
 * disk or the network are keyed by id, sorted by id and filtered against a growing set of deleted
 * ids. loadFromDisk fills the state once, and saveToDisk writes back at most 100 messages.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.refresh as fetchMessages

class ChatStore(val ownerId: String, val api: RemoteDataHandler, file: File) {
    /**
     * Validation runs before chatFile is built from the id, so a bad id fails construction.
     */
    init { OperationIdValidator.validate(ownerId) }

    val chatFile = MultiRoleHolder(File(file, "$ownerId.chat"))
    val mutex = Mutex()
    val stateFlow = MutableStateFlow(ChatState())
    val state = stateFlow.asStateFlow()
    /**
     * Set before reading, so a failed read is never retried.
     */
    var initialLoadDone = false
    var oldestLoadedId: Long? = null
    val deletedIds = linkedSetOf<Long>()

    fun mergeMessages(list: List<ChatMessage>) {
        // An empty batch leaves the value as is; a stored 50 and a batch minimum of 40 give 40.
        list.minOfOrNull { it.id }?.let { oldestLoadedId = minOf(oldestLoadedId ?: it, it) }
        // Recording removals before the update hides them in this batch and in every later merge.
        deletedIds += list.filter { it.removed }.map { it.id }
        stateFlow.update { s ->
            // Incoming messages replace stored ones with the same id.
            val final = (s.messages.associateBy { it.id } + list.associateBy { it.id }).values
                .filterNot { deletedIds.contains(it.id) }
                .sortedBy { it.id }
            s.copy(messages = final)
        }
    }

    suspend fun refresh(force: Boolean) {
        withContext(Dispatchers.IO) { fetchMessages(force) }
    }

    suspend fun fetchAccount(endpoint: String, operation: String, parameters: JSONObject): JSONObject {
        return (api.sendSyncRequest(endpoint, operation, parameters, ownerId) as JSONObject).also {
            // A response with a contract version other than 1, or another owner id, fails with
            // ACCOUNT_CHANGED.
            if (it.getInt("contract_version") != 1 || it.getString("owner_id") != ownerId) error("ACCOUNT_CHANGED")
        }
    }

    fun loadFromDisk() {
        if (initialLoadDone) return
        initialLoadDone = true
        try {
            // A missing key, wrong owner, bad operation id or non-positive deleted id throws and
            // only sets the corrupt-record error.
            val v = chatFile.readJsonRecord() ?: return
            require(v.getString("owner") == ownerId)
            val messageArray = v.getJSONArray("messages")
            val messages = (0 until messageArray.length()).map { ChatMessage.parse(messageArray.getJSONObject(it), true) }
            val ids = v.optJSONArray("deleted_ids")
            if (ids != null) {
                for (index in 0 until ids.length()) {
                    deletedIds += ids.getString(index).toLong().also { id -> require(id > 0) }
                }
            }
            deletedIds += messages.filter { it.removed }.map { it.id }
            // An explicit oldest_loaded wins; otherwise the smallest stored id, or null when none
            // were stored.
            oldestLoadedId = if (v.has("oldest_loaded") && !v.isNull("oldest_loaded")) v.getLong("oldest_loaded") else messages.minOfOrNull { it.id }
            val pending = v.optJSONObject("pending")?.let { PendingDraft(it.getString("id").also { id -> OperationIdValidator.validate(id) }, it.getString("text")) }
            // A draft already in memory is kept, and the file draft only fills an empty one.
            stateFlow.update { s ->
                s.copy(
                    messages = messages.filterNot { deletedIds.contains(it.id) }, draft = s.draft.ifEmpty { v.optString("draft") }, pending = pending,
                    cursor = if (v.isNull("cursor")) null else v.getLong("cursor"), older = v.optBoolean("older")
                )
            }
        } catch (e: Exception) { stateFlow.update { it.copy(error = "LOCAL_RECORD_CORRUPT") } }
    }

    fun saveToDisk() {
        val s = state.value
        val messages = s.messages
        // Keeps the last 100 in list order. With messages sorted by id, these are the highest ids,
        // and older is set whenever the list holds more than 100.
        val storedWindow = messages.takeLast(100)
        // Nulls are written as JSON null to match the isNull checks on load; with 150 messages,
        // the 51st through 150th are kept and oldest_loaded is the 51st id.
        val v = JSONObject().put("owner", ownerId).put("draft", s.draft).put("cursor", s.cursor ?: JSONObject.NULL)
            .put("older", s.older || messages.size > 100)
            .put("messages", JSONArray(storedWindow.map { JSONObject().put("id", it.id.toString()).put("author_id", it.authorId).put("nickname", it.nickname).put("text", it.text ?: JSONObject.NULL).put("created_at_ms", it.createdAt).put("removed", it.removed).put("operation_id", it.operationId) }))
            .put("deleted_ids", JSONArray(deletedIds.map { it.toString() }))
            .put("oldest_loaded", if (messages.size > 100) storedWindow.first().id else oldestLoadedId ?: JSONObject.NULL)
            .put("pending", s.pending?.let { JSONObject().put("id", it.id).put("text", it.text) } ?: JSONObject.NULL)
        chatFile.writeJsonRecord(v)
    }
}
