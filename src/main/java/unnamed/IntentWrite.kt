package unnamed

import android.util.AtomicFile
import org.json.JSONObject
import java.util.UUID

/**
 * Stores a prematch bet intent in an account's pending-action file (run under its lock), as the
 * action {id, kind "bet", code, body} that MobileCacheHelper.readAction reads back: kind 0 under a
 * fresh operation id, kind 1 over the stored one, keeping its id while it is unanswered. Gives back the saved intent.
 * Guess: the body names the bet as {operation_id, tournament_id, selection_id, market_id, stake,
 * round_id, quote_version, price_decimal}.
 */
class IntentWrite(private val store: MobileCacheHelper, private val draft: BetIntentDraft, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // A stored action that was answered (COMPLETED) is not the intent any more: a new one gets a fresh id.
        val id = (if (kind == 1) store.readAction()?.takeIf { it.code != "COMPLETED" }?.id else null) ?: UUID.randomUUID().toString()
        val body = JSONObject().put("operation_id", id).put("tournament_id", draft.tournamentId)
            .put("selection_id", draft.selectionId).put("market_id", draft.marketId).put("stake", draft.stake)
            .putOpt("round_id", draft.roundId).putOpt("quote_version", draft.quoteVersion).putOpt("price_decimal", draft.price)
        val file = store.target as AtomicFile
        val out = file.startWrite()
        try {
            out.write(JSONObject().put("id", id).put("kind", "bet").put("code", "CONFIRMATION_REQUIRED").put("body", body)
                .toString().toByteArray(Charsets.UTF_8))
            file.finishWrite(out)
        } catch (e: Exception) {
            file.failWrite(out)
            throw e
        }
        return BetResponse(BetPayload(id, draft.selectionId, draft.marketId, null, draft.selectionId, draft.stake, false, false))
    }
}
