/*
 * A recompose lambda that keeps every argument of one OutcomeCard call and, when invoked with a
 * composer, calls OutcomeCard again with those same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MatchOddsUtils.OutcomeCard with the arguments of its last pass. */
public final class OutcomeCardRestart implements Function2 {
    public final Market market;
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final Function2 onClick;
    public final String first;
    public final String second;
    /**
     * The changed and default bitmasks of the stored call; changedFlags is reused on restart,
     * defaults passed as is.
     */
    public final int changedFlags;
    public final int defaults;

    public OutcomeCardRestart(Market market, boolean selected, String title, String subtitle, Function2 onClick, String first, String second, int changedFlags, int defaults) {
        this.market = market;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    /**
     * The incoming int is only checked for null through getClass; the stored changedFlags with bit
     * 0 set replace it, and shouldExecute in this code takes bit 0 as a request to run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        MatchOddsUtils.OutcomeCard(this.market, this.selected, this.title, this.subtitle, this.onClick, this.first, this.second, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
