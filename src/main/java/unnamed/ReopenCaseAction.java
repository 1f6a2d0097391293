package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * The click of ClaimStatusComposable's button on an open claim: posts the result action
 * "reopen_claim" for the claim's "case_id", with the trimmed text of reasonState as its reason; the
 * claim then shows as reopened. details (the tournament's results) is kept for the caller. The action
 * name is a guess from the class's name; the code names none.
 */
public final class ReopenCaseAction implements Function0 {
    public final JSONObject claim;
    public final JSONObject details;
    public final CoroutineScope scope;
    public final TournamentResultsManager manager;
    public final MutableState reasonState;

    public ReopenCaseAction(JSONObject claim, JSONObject details, CoroutineScope scope, TournamentResultsManager manager, MutableState reasonState) {
        this.claim = claim;
        this.details = details;
        this.scope = scope;
        this.manager = manager;
        this.reasonState = reasonState;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject payload = new JSONObject().put("case_id", this.claim.optString("case_id"));
            ClaimActions.submit(this.scope, this.manager, this.reasonState, "reopen_claim", payload);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
