package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * The click of ClaimStatusComposable's claim buttons: kind 1 on an open claim, kind 2 on a reopened
 * one. Both post the result action "resolve_claim" for the claim's "case_id", with the trimmed text
 * of reasonState as its reason (the action name is a guess; the code names none).
 */
public final class CaseAction implements Function0 {
    public final JSONObject claim;
    public final MutableState reasonState;
    public final CoroutineScope scope;
    public final TournamentResultsManager manager;
    public final int kind;

    public CaseAction(JSONObject claim, MutableState reasonState, CoroutineScope scope, TournamentResultsManager manager, int kind) {
        this.claim = claim;
        this.reasonState = reasonState;
        this.scope = scope;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject payload = new JSONObject().put("case_id", this.claim.optString("case_id"));
            ClaimActions.submit(this.scope, this.manager, this.reasonState, "resolve_claim", payload);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
