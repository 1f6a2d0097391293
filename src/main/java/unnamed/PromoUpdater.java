/*
 * Captures the arguments of one renderContestPromo call so the composer can run that call again
 * later, passing every field back in declaration order with the Composer supplied at restart time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composes renderContestPromo again when its restart scope is invalidated.
 */
public final class PromoUpdater implements Function2 {
    public final long dayIdx;
    public final int dayNum;
    public final String day;
    public final boolean activeStreak;
    public final String reason;
    public final String scoreText;
    public final String badgeLabel;
    public final Function0 navControl;
    public final Function0 dispatcher;
    /**
     * The change flags of the captured call; invoke never passes them on raw, only through
     * updateChangedFlags.
     */
    public final int changed;

    public PromoUpdater(long dayIdx, int dayNum, String day, boolean activeStreak, String reason, String scoreText, String badgeLabel, Function0 navControl, Function0 dispatcher, int changed) {
        this.dayIdx = dayIdx;
        this.dayNum = dayNum;
        this.day = day;
        this.activeStreak = activeStreak;
        this.reason = reason;
        this.scoreText = scoreText;
        this.badgeLabel = badgeLabel;
        this.navControl = navControl;
        this.dispatcher = dispatcher;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the low bit, which Compose reads as forcing the function to run rather
        // than skip; the Integer argument is unboxed above and otherwise ignored.
        CancellationChecker.renderContestPromo(this.dayIdx, this.dayNum, this.day, this.activeStreak, this.reason, this.scoreText, this.badgeLabel, this.navControl, this.dispatcher, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
