package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The matches list's schedule rows (items content): the scheduled entry at the index as its teams,
 * then its league. kind is the lambda's case number at the call site.
 */
public final class ScheduleRows implements Function4 {
    public final int kind;
    public final List entries;

    public ScheduleRows(int kind, List entries) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ScheduledMatch entry = (ScheduledMatch) this.entries.get(((Number) indexArg).intValue());
        PredictionLeagueScreen.showLabel(entry.homeTeam + " — " + entry.awayTeam, false, null, composer, 0, 6);
        PredictionLeagueScreen.showLabel(entry.league, true, null, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
