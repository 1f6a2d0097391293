package unnamed

import org.json.JSONArray

/**
 * One entry of the match-details cache that parseMatchesCached keeps: the key of every input that
 * shaped the value, the parsed value, and the byte cost counted against the cache's budget.
 */
class DetailsCacheEntry<T>(val key: JSONArray, val value: T, val size: Long)
