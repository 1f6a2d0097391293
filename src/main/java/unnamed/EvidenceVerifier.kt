/*
 * Loads results for the text in valueState and the payload's id, or null when there is no payload,
 * or posts a verify action that pairs the payload's revision_id with the trimmed text as
 * evidence_ref.
 */
package unnamed

import org.json.JSONObject

class EvidenceVerifier(
    private val manager: TournamentResultsManager,
    private val payload: JSONObject?,
    private val valueState: MutableState
) {

    suspend fun verifyRevision() {
        manager.loadResults(
            valueState.value as String,
            if (payload != null) ServerJsonUtils.optString("id", payload) else null
        )
    }

    suspend fun verifyEvidence() {
        manager.postResultAction(
            "verify",
            "Независимая проверка результата",
            JSONObject().put("revision_id", payload!!.getString("revision_id")).put("evidence_ref", Splitter.trim(valueState.value as String).toString())
        )
    }
}
