package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * The click of DailyBonusEffect's text buttons (kinds 0 and 1): posts the result action that the
 * JSON names under "action", with the trimmed text of textState as its reason and the JSON as its
 * payload. resultState is kept for the caller.
 */
public final class BonusAction implements Function0 {
    public final CoroutineScope scope;
    public final TournamentResultsManager manager;
    public final MutableState resultState;
    public final JSONObject payload;
    public final MutableState textState;
    public final int kind;

    public BonusAction(CoroutineScope scope, TournamentResultsManager manager, MutableState resultState, JSONObject payload, MutableState textState) {
        this.scope = scope;
        this.manager = manager;
        this.resultState = resultState;
        this.payload = payload;
        this.textState = textState;
        this.kind = 0;
    }

    public BonusAction(CoroutineScope scope, MutableState resultState, TournamentResultsManager manager, JSONObject payload, MutableState textState, int kind) {
        this.scope = scope;
        this.manager = manager;
        this.resultState = resultState;
        this.payload = payload;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ClaimActions.submit(this.scope, this.manager, this.textState, this.payload.optString("action"), this.payload);
        return Unit.INSTANCE;
    }
}
