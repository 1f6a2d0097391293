/*
 * Composable content whose kind selects a body. Kind 0 puts a kind 1 instance over the same
 * Schedule inside a column layout. Kind 1 shows a schedule title, a warning label when the status
 * is not "ready", and a closing label. Each kind skips its body when the composer reports nothing
 * changed.
 */
package unnamed;

import kotlin.Unit;

public final class ResultsContent implements ThreeArgFunction {
    /**
     * 0 builds the column wrapper; any other value builds the schedule section.
     */
    public final int kind;
    public final Schedule state;

    public ResultsContent(Schedule resultsState, int i) {
        this.kind = i;
        this.state = resultsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ContentScope PlayerContestCard = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                PlayerContestCard.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // A new kind 1 instance sharing this state becomes the column's content, held
                    // under a fixed lambda key.
                    ComposableLambdaImpl composableLambda = ComposableLambdaKt.rememberComposableLambda(-978602101, new ResultsContent(this.state, 1), composer);
                    PredictionLeagueScreen.ColumnLayout(null, composableLambda, composer, 48, 1);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                ContentScope sectionsList = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                sectionsList.getClass();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    PredictionLeagueScreen.SectionTitle("РАСПИСАНИЕ", 0L, composer2, 6, 2);
                    // Exact, case-sensitive match: any other status shows the warning label.
                    if (!this.state.status.equals("ready")) {
                        // Both branches open a group with distinct keys and share the endReplaceGroup
                        // below, so each status keeps its own group.
                        composer2.startReplaceGroup(161221532);
                        BetMessages.showLabel("Расписание временно не обновляется.", true, null, composer2, 54, 4);
                    } else {
                        composer2.startReplaceGroup(702947287);
                    }
                    composer2.endReplaceGroup();
                    // The closing label is shown whatever the status.
                    BetMessages.showLabel("Матчи вне конкурса", true, null, composer2, 54, 4);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
