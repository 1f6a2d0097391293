/*
 * Stores the arguments of one showMatchesList pass and, when called with a composer and an
 * Integer, runs showMatchesList again with those same stored values. The fields are final, so
 * every restart gets the same state, view model, flags and callbacks. The saved changed mask is
 * passed on with its lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts PredictionLeagueScreen.showMatchesList with the arguments of its last pass. */
public final class MatchesUpdate implements Function2 {
    public final ClientState state;
    public final DeepLinkViewModel actions;
    public final boolean isEnabled;
    public final long timestamp;
    public final Function0 combinePressed;
    public final Function0 configSource;
    public final Function0 configSource2;
    public final Function0 configSource3;
    /**
     * The changed mask of the pass that built this callback. The restart passes this mask on
     * instead of the value given as the second argument.
     */
    public final int changed;

    public MatchesUpdate(ClientState state, DeepLinkViewModel actions, boolean isEnabled, long timestamp, Function0 combinePressed, Function0 configSource,
            Function0 configSource2, Function0 configSource3, int changed) {
        this.state = state;
        this.actions = actions;
        this.isEnabled = isEnabled;
        this.timestamp = timestamp;
        this.combinePressed = combinePressed;
        this.configSource = configSource;
        this.configSource2 = configSource2;
        this.configSource3 = configSource3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        PredictionLeagueScreen.showMatchesList(this.state, this.actions, this.isEnabled, this.timestamp, this.combinePressed, this.configSource,
                this.configSource2, this.configSource3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
