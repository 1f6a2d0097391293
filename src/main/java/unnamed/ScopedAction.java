package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/**
 * The organizer's save of the default prize places (kind 3, PauseSettingsContent's mode 0): posts
 * the places typed in placesState as the result action "celebrated_places", with the trimmed text
 * of reasonState as its reason (ClaimActions.submit). Guess: the action name and payload key, after
 * the status's "celebrated_places" that the status block shows as "Призовые места: 1–N".
 */
public final class ScopedAction implements Function0 {
    public final CoroutineScope scope;
    public final TournamentResultsManager manager;
    public final MutableState placesState;
    public final MutableState reasonState;
    public final int kind;

    public ScopedAction(CoroutineScope scope, TournamentResultsManager manager, MutableState placesState, MutableState reasonState, int kind) {
        this.scope = scope;
        this.manager = manager;
        this.placesState = placesState;
        this.reasonState = reasonState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Integer places = Strings.toIntOrNull((String) this.placesState.getValue());
        try {
            JSONObject payload = new JSONObject().put("celebrated_places", places != null ? places.intValue() : 0);
            ClaimActions.submit(this.scope, this.manager, this.reasonState, "celebrated_places", payload);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
