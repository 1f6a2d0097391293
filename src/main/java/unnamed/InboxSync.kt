/*
 * Syncs the notification inbox for the current owner while holding the lock, so only one sync runs
 * at a time. It rebuilds state from the locally known head, read marker and cursor, then fetches a
 * summary or full pages from "/me/inbox" and merges kept notifications into the stored list. Owner
 * id and cursorSeq are captured up front, and results, failure flags and the syncing flag are
 * written back only if both are unchanged, so a sync that outlives an owner switch or cursor reset
 * changes nothing.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.sync.withLock
import java.util.LinkedHashSet
import org.json.JSONObject
import unnamed.NotificationInbox.Companion.toJsonObjectList

/**
 * Force pages further back from the stored cursor, while sync also applies and marks read state
 * when syncing is on.
 */
internal suspend fun NotificationInbox.inboxSync(force: Boolean, sync: Boolean) {
    lock.withLock {
        // Without an owner the sync does nothing at all.
        val expectedOwner = ownerId ?: return@withLock
        val expectedSeq = cursorSeq
        // A forced load with no stored cursor has no older page to fetch.
        if (force && stateHolder.value.page.nextCursor == null) return@withLock
        stateHolder.value = stateHolder.value.copy(isSyncing = sync || force)
        try {
            // Rebuild the state from the locally known head, read marker and cursor before hitting the network.
            val current = stateHolder.value
            val localState = JSONObject()
                .put("contract_version", 1)
                .put("owner_id", expectedOwner)
                .put("head", current.head.toString())
                .put("read_through", current.readThrough.toString())
                .put("next_cursor", current.page.nextCursor ?: JSONObject.NULL)
            val restored = parseState(localState)
            stateHolder.value = restored.copy(
                isSyncing = sync || force,
                hasContent = current.hasContent || restored.page.items.isNotEmpty()
            )
            if (sync && syncing) applyReadState()
            markRead(expectedOwner)
            val shouldLoadPages = sync || force || syncing
            val activeBefore = stateHolder.value.page.nextCursor
            var nextCursor = if (force) activeBefore else null
            // With force and stored cursor "c1" this is "limit=50&after=c1"; with none of sync,
            // force or syncing set, only a summary is requested.
            val query = if (nextCursor != null) "limit=50&after=$nextCursor" else if (shouldLoadPages) "limit=50" else "summary=1"
            var responseObject = api.sendSyncRequest("/me/inbox?$query", "GET", null, expectedOwner) as JSONObject
            require(responseObject.getInt("contract_version") == 1 && responseObject.getString("owner_id") == expectedOwner)
            val remoteHead = responseObject.getString("head").toLong()
            val remoteRead = responseObject.getString("read_through").toLong()
            val existingHead = head
            // The summary showed newer items than the local head, so the first full page is
            // fetched instead.
            if (!shouldLoadPages && remoteHead > existingHead) responseObject = api.sendSyncRequest("/me/inbox?limit=50", "GET", null, expectedOwner) as JSONObject
            val items = ArrayList<JSONObject>()
            // Forced loads want 20 items; with 8 stored notifications a normal load wants 12;
            // summary-only loads want 0.
            val pageBudget = if (force) 20 else if (shouldLoadPages && !historyExhausted) (20 - notifications.size).coerceAtLeast(0) else 0
            val seenCursors = LinkedHashSet<String>()
            if (shouldLoadPages || remoteHead > existingHead) {
                // Follow the cursor until known history is reached and the page budget is filled.
                while (true) {
                    require(responseObject.getInt("contract_version") == 1 && responseObject.getString("owner_id") == expectedOwner)
                    val page = responseObject.getJSONArray("notifications").toJsonObjectList()
                    // Only these two kinds are kept, but filtered-out items still advance the
                    // cursor.
                    items += page.filter { setOf("organizer_message", "app_update").contains(it.optString("kind")) }
                    val cursor = ServerJsonUtils.optString("next_cursor", responseObject)
                    nextCursor = cursor
                    // The page reaches known history when its first item's sequence is at or below
                    // the local head.
                    val newestKnown = page.firstOrNull()?.getString("sequence")?.toLong()?.let { it <= existingHead } == true
                    if (cursor == null || ((force || newestKnown) && items.size >= pageBudget)) break
                    // A repeated cursor throws, which the catch below turns into loadFailed.
                    if (!seenCursors.add(cursor)) throw IllegalStateException("INBOX_CURSOR_LOOP")
                    responseObject = api.sendSyncRequest("/me/inbox?limit=50&after=$cursor", "GET", null, expectedOwner) as JSONObject
                }
            }
            if (ownerId == expectedOwner && cursorSeq == expectedSeq) {
                // Fetched items come first, so distinctBy keeps their copy over a stored item with
                // the same id.
                notifications = (items + notifications).distinctBy { it.getString("id") }
                if (shouldLoadPages && nextCursor == null) historyExhausted = true
                var storedCursor = activeBefore
                // A deeper stored cursor is kept unless forcing, none existed, or history ran out.
                if (shouldLoadPages && (force || activeBefore == null || nextCursor == null)) storedCursor = nextCursor
                // The last page's head is overwritten with the head read from the first response.
                responseObject.put("head", remoteHead.toString())
                    .put("next_cursor", storedCursor ?: JSONObject.NULL)
                stateHolder.value = parseState(responseObject)
                // The head never moves backward.
                head = maxOf(head, remoteHead)
                saveInbox()
                if (sync && syncing) {
                    applyReadState()
                    markRead(expectedOwner)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a load failure.
            throw e
        } catch (e: Exception) {
            if (ownerId == expectedOwner && cursorSeq == expectedSeq) stateHolder.value = stateHolder.value.copy(loadFailed = true)
        } finally {
            if (ownerId == expectedOwner && cursorSeq == expectedSeq) stateHolder.value = stateHolder.value.copy(isSyncing = false)
        }
    }
}
