package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A content slot: its text, shown as it is. Kind 5 is PredictionLeagueScreen.ActionButton's title,
 * kind 2 the results dashboard's error line (ReviewDashboardUpdater).
 */
public final class TextSlot implements Function3 {
    public final int kind;
    public final String text;

    public TextSlot(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
