package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The schedule section's title row above the schedule rows, shown while the live feed is there.
 * kind is the lambda's case number at the call site.
 */
public final class PendingBetRow implements Function3 {
    public final LiveFeed feed;
    public final int kind;

    public PendingBetRow(LiveFeed feed, int kind) {
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        PredictionLeagueScreen.SectionTitle("РАСПИСАНИЕ", ContentColors.getTextSecondary(composer), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
