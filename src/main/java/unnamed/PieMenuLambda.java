/*
 * Holds the eleven texts in one array in argument order, and on invoke unpacks them back in that
 * same order together with the markets and the Composer it is given.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MatchOddsUtils.MarketsSection with the arguments of its last pass. */
public final class PieMenuLambda implements Function2 {
    public final List markets;
    public final String[] texts;
    public final int changedFlags;

    public PieMenuLambda(List markets, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, int changedFlags) {
        this.markets = markets;
        // Index i holds s(i+1); invoke depends on this order to hand each text to the same
        // parameter it came from.
        this.texts = new String[]{s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11};
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        String[] t = this.texts;
        // The call gets the stored flags with bit 0 set before updateChangedFlags.
        MatchOddsUtils.MarketsSection(this.markets, t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9], t[10], (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
