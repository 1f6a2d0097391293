/*
 * Keeps the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Each constructor fills only its own call's fields and sets the other call's fields to
 * null. invoke picks the call by whether matchInfo is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts, with the arguments of its last pass, PredictionLeagueScreen.trackMatchImpression
 * (made from a match) or PredictionLeagueScreen.showOutcomeRow (made from a quote).
 */
public final class TrackUpdate implements Function2 {
    public final MatchCard matchInfo;
    public final Ranked quote;
    public final List items;
    public final ArrayList exposureRule;
    public final boolean isEnabled;
    public final long timestamp;
    public final String label;
    public final Function1 onSelect;
    public final int changed;

    public TrackUpdate(MatchCard matchInfo, long timestamp, boolean isEnabled, List items, String label, int changed) {
        this.matchInfo = matchInfo;
        this.quote = null;
        this.items = items;
        this.exposureRule = null;
        this.isEnabled = isEnabled;
        this.timestamp = timestamp;
        this.label = label;
        this.onSelect = null;
        this.changed = changed;
    }

    public TrackUpdate(Ranked quote, ArrayList exposureRule, boolean isEnabled, long timestamp, Function1 onSelect, int changed) {
        this.matchInfo = null;
        this.quote = quote;
        this.items = null;
        this.exposureRule = exposureRule;
        this.isEnabled = isEnabled;
        this.timestamp = timestamp;
        this.label = null;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved changed flags before updateChangedFlags turns them into the
        // flags for this pass.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the match constructor sets matchInfo. When it is null, the quote, exposureRule and
        // onSelect fields are passed on instead.
        if (this.matchInfo != null) {
            PredictionLeagueScreen.trackMatchImpression(this.matchInfo, this.timestamp, this.isEnabled, this.items, this.label, (Composer) obj, flags);
        } else {
            PredictionLeagueScreen.showOutcomeRow(this.quote, this.exposureRule, this.isEnabled, this.timestamp, this.onSelect, (Composer) obj, flags);
        }
        return Unit.INSTANCE;
    }
}
