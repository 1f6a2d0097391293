/*
 * Composable lambda that holds the arguments for EffectRunner.toggleRow and calls it again with
 * those stored values whenever it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {
    public final Ranked settings;
    public final Bet icon;
    public final String label;
    public final boolean enabled;
    public final long duration;
    public final WeightElement shape;
    public final Function1 trailing;

    public ToggleRowContent(Ranked ranked, Bet bet, String str, boolean z, long j, WeightElement weightElement, Function1 betTracker, int i2) {
        this.settings = ranked;
        this.icon = bet;
        this.label = str;
        this.enabled = z;
        this.duration = j;
        this.shape = weightElement;
        this.trailing = betTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The boxed flags are only unboxed to reject null; toggleRow receives fresh flags from
        // updateChangedFlags(1).
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        EffectRunner.toggleRow(this.settings, this.icon, this.label, this.enabled, this.duration, this.shape, this.trailing, composer, flags);
        return Unit.INSTANCE;
    }
}
