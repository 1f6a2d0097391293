package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The repository's paginated caches: loaded market entries and loaded pages. Their keys are JSON
 * arrays holding the user id at index 1 and the tournament id, or JSON null, at index 2. Removals
 * the server reports drop what these caches hold for the removed cards and markets.
 */
class RemovalStore {
    val marketCache: MutableMap<String, JSONObject> = LinkedHashMap()

    val pageCache: MutableMap<String, JSONObject> = LinkedHashMap()

    /**
     * Records that the cards (type "card") or markets (type "market") with these ids are gone for
     * this user and tournament: their cached market entries are dropped, and for cards also the
     * market pages cached under the card's match.
     */
    fun recordRemovals(userId: String, tournamentId: String?, type: String, ids: Collection<String>) {
        if (ids.isEmpty()) return
        val field = if (type == "card") "match_id" else "market_id"
        synchronized(this) {
            marketCache.entries.removeAll { (key, entry) ->
                ownedBy(key, userId, tournamentId) &&
                    entry.getJSONObject("body").opt(field) as? String in ids
            }
            if (type == "card") {
                for ((key, page) in pageCache) {
                    if (ownedBy(key, userId, tournamentId)) {
                        ids.forEach { page.optJSONObject("market_pages")?.remove(it) }
                    }
                }
            }
        }
    }

    /** Empties both caches, as when the account changes. */
    fun clear() {
        synchronized(this) {
            marketCache.clear()
            pageCache.clear()
        }
    }

    private fun ownedBy(key: String, userId: String, tournamentId: String?): Boolean {
        val parts = JSONArray(key)
        return parts.getString(1) == userId &&
            (if (parts.isNull(2)) null else parts.getString(2)) == tournamentId
    }
}
