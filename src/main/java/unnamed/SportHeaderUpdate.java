/*
 * Stores the five arguments and the changed mask of one showSportHeader call, and passes them back
 * when Compose invokes this block with a composer to restart it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PredictionLeagueScreen.showSportHeader with the arguments of its last pass. Kind 3 is the only one written. */
public final class SportHeaderUpdate implements Function2 {
    public final String matchName;
    public final ChainableStep modifier;
    public final String teams;
    public final String primaryItem;
    public final String source;
    public final int changed;
    public final int kind;

    public SportHeaderUpdate(String matchName, ChainableStep modifier, String teams, String primaryItem, String source, int changed, int kind) {
        this.matchName = matchName;
        this.modifier = modifier;
        this.teams = teams;
        this.primaryItem = primaryItem;
        this.source = source;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument, Compose's own changed value, is only cast to Integer and is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored mask gets bit 0 (for example 4 becomes 5) before updateChangedFlags; kind is
        // not passed on.
        PredictionLeagueScreen.showSportHeader(this.matchName, this.modifier, this.teams, this.primaryItem, this.source, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
