package unnamed

import org.json.JSONArray
import org.json.JSONObject

// A stored entry younger than this, by the repository's clock, is shown without asking the server.
private const val FRESH_WINDOW_MS = 15_000L

// The parts of a full response that a screen is drawn from.
private val SECTIONS = listOf("mobile", "catalogue", "schedule_page")

/**
 * The trading-eligibility cache: per screen context key, the sections of the last full response
 * that screen is drawn from, and when they were stored. Its saved form is
 * `{"version":1, "queries":{key:{stored_at, entity}}, "entities":{hash:sections}}`, so sections
 * stored under several keys are kept once. The repository locks it while it edits [cache].
 */
class EligibilityChecker {
    /** The queries: per context key, its stored_at time and the hash of its sections. */
    val cache: MutableMap<String, JSONObject> = LinkedHashMap()

    /** Context keys stored since the last flush. */
    val pending: MutableSet<String> = LinkedHashSet()

    private val entities: MutableMap<String, JSONObject> = LinkedHashMap()

    /** Fills the cache from saved rows, each `{kind: "queries"|"entities", id, body}`. */
    @Synchronized
    fun load(rows: JSONArray) {
        for (index in 0 until rows.length()) {
            val row = rows.getJSONObject(index)
            val body = JSONObject(row.getString("body"))
            when (row.getString("kind")) {
                "queries" -> cache[row.getString("id")] = body
                "entities" -> entities[row.getString("id")] = body
            }
        }
    }

    /** Stores the response's screen sections under key, stamped with storedAt. */
    @Synchronized
    fun store(storedAt: Long, key: String, response: JSONObject) {
        val sections = JSONObject()
        SECTIONS.forEach { name -> response.optJSONObject(name)?.let { sections.put(name, it) } }
        val hash = Checksums.hash(sections.toString())
        entities[hash] = sections
        cache[key] = JSONObject().put("stored_at", storedAt).put("entity", hash)
        pending.add(key)
    }

    /**
     * The response with the sections stored under key put over its own, as a copy; null when
     * nothing is stored under key.
     */
    @Synchronized
    fun lookup(key: String, response: JSONObject): JSONObject? {
        val sections = cache[key]?.let { entities[it.getString("entity")] } ?: return null
        val merged = JSONObject(response.toString())
        sections.keys().forEach { name -> merged.put(name, JSONObject(sections.getJSONObject(name).toString())) }
        return merged
    }

    /** True when key holds an entry stored less than the fresh window before now. */
    @Synchronized
    fun isEligible(key: String, now: Long): Boolean {
        val storedAt = cache[key]?.getLong("stored_at") ?: return false
        return now - storedAt in 0 until FRESH_WINDOW_MS
    }

    /** The saved form, with the sections no query refers to left out. */
    @Synchronized
    fun toJson(): JSONObject {
        flush()
        val queries = JSONObject()
        cache.forEach { (key, query) -> queries.put(key, query) }
        val saved = JSONObject()
        entities.forEach { (hash, sections) -> saved.put(hash, sections) }
        return JSONObject().put("version", 1).put("queries", queries).put("entities", saved)
    }

    /** Drops the sections that no query refers to any more, and starts a new pending set. */
    @Synchronized
    fun flush() {
        val used = cache.values.map { it.getString("entity") }.toSet()
        entities.keys.retainAll(used)
        pending.clear()
    }

    /** Empties the cache, as when the account changes. */
    @Synchronized
    fun clear() {
        cache.clear()
        entities.clear()
        pending.clear()
    }
}
