package unnamed

import org.json.JSONObject

/** Kind 4 turns a key of a JSON object into the pair of the key and its string value. */
class JsonEntryMapper(
    @JvmField val source: JSONObject,
    @JvmField val kind: Int,
) : (String) -> Pair<String, String> {
    override fun invoke(key: String): Pair<String, String> = key to source.getString(key)
}
