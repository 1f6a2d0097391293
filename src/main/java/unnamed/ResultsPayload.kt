package unnamed

import org.json.JSONObject

/**
 * A loaded answer ready to be applied: the merged response (json), what was parsed from it, the
 * clock reading taken before the request, and the raw pages it was merged from, each with
 * whether it was merged into the earlier pages.
 */
data class ResultsPayload(
    val json: JSONObject,
    val contest: ContestInfo?,
    val fetchedAtMs: Long,
    val pages: List<Pair<JSONObject, Boolean>>? = null,
)
