package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text of the contest promotion dialog (renderContestPromo): the daily dialog starts with the
 * points a day starts with, then every dialog shows the day, the score, the badge and the reason it
 * was given, one line each, leaving out the empty ones. Guess: the lines and their order.
 */
public final class DialogDetails implements Function2 {
    public final boolean isDaily;
    public final String dayLabel;
    public final int dayNum;
    public final String scoreText;
    public final String badgeLabel;
    public final String reason;
    public final String dialogType;

    public DialogDetails(boolean isDaily, String dayLabel, int dayNum, String scoreText, String badgeLabel, String reason,
            String dialogType) {
        this.isDaily = isDaily;
        this.dayLabel = dayLabel;
        this.dayNum = dayNum;
        this.scoreText = scoreText;
        this.badgeLabel = badgeLabel;
        this.reason = reason;
        this.dialogType = dialogType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ArrayList<String> lines = new ArrayList<>();
            if (this.isDaily) {
                lines.add(this.dayLabel.concat(" баллов на старте"));
            }
            for (String line : new String[]{this.scoreText, this.badgeLabel, this.reason}) {
                if (line != null && !line.isEmpty()) {
                    lines.add(line);
                }
            }
            TextKt.Text(String.join("\n", lines), null, ContentColors.getTextSecondary(composer), 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
