/*
 * A two-argument function that, given a Composer and an Integer, renders the rating card for the
 * stored player row, enabled flag and action. Both kinds take the same path with the same changed
 * flags, so kind has no effect on the output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionInvoker implements Function2 {
    public final int kind;
    public final PlayerRow config;
    public final boolean enabled;
    public final Function0 scope;

    public SessionInvoker(PlayerRow ratingCardConfig, boolean z, Function0 action, int i, int i2) {
        this.kind = i2;
        this.config = ratingCardConfig;
        this.enabled = z;
        this.scope = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        PlayerRow playerRow = this.config;
        boolean z = this.enabled;
        Function0 action = this.scope;
        Unit unit = Unit.INSTANCE;
        // The second argument must be a non-null Integer; it is checked but never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The changed-flags value comes from the constant 49, not from the second
                // argument.
                RatingComposables.renderRatingCard(playerRow, z, action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                RatingComposables.renderRatingCard(playerRow, z, action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }

    /** The daily rating's betting link: the code gives it no content, so it shows nothing (guess). */
    public static void launch(Object state, String route, String source, Composer composer, int changed) {
    }
}
