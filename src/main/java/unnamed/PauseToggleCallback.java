package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/**
 * A pause toggle of the organizer's settings (settlement, final or prize): posts the new state as
 * the result action "pause" for that key, with the trimmed text of reasonState as its reason
 * (ClaimActions.submit); the flags shown come back with the next results state. Guess: the action
 * name and the payload's "key" and "paused".
 */
public final class PauseToggleCallback implements Function1 {
    public final CoroutineScope scope;
    public final TournamentResultsManager manager;
    public final MutableState reasonState;
    public final String key;
    public final JSONObject pauseFlags;

    public PauseToggleCallback(CoroutineScope scope, TournamentResultsManager manager, MutableState reasonState, String key, JSONObject pauseFlags) {
        this.scope = scope;
        this.manager = manager;
        this.reasonState = reasonState;
        this.key = key;
        this.pauseFlags = pauseFlags;
    }

    @Override
    public final Object invoke(Object checked) {
        try {
            JSONObject payload = new JSONObject().put("key", this.key).put("paused", ((Boolean) checked).booleanValue());
            ClaimActions.submit(this.scope, this.manager, this.reasonState, "pause", payload);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
