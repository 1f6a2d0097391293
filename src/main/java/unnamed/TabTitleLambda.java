/*
 * Draws a tennis tour tab's text, the tour's label, when the composer says this group must run,
 * and otherwise skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tennis tour tab's text (kind 8): the tour's label.
 */
public final class TabTitleLambda implements Function2 {
    public final int kind;
    public final Tour tour;

    public TabTitleLambda(int kind, Tour tour) {
        this.kind = kind;
        this.tour = tour;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Example: changed 2 passes 0 and false, which lets the composer skip; changed 0 or 3
        // passes true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(this.tour.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
