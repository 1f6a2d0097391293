package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The confirm button of the contest promotion dialog (renderContestPromo): "Понятно" closes the
 * dialog; in the daily dialog, while the streak is not active, it also runs the screen's daily action
 * (the dispatcher the screen requires). Guess: when the action runs.
 */
public final class DialogBody implements Function2 {
    public final MutableState dialogState;
    public final boolean isDaily;
    public final Function0 dispatcher;
    public final boolean activeStreak;
    public final String day;

    public DialogBody(MutableState dialogState, boolean isDaily, Function0 dispatcher, boolean activeStreak, String day) {
        this.dialogState = dialogState;
        this.isDaily = isDaily;
        this.dispatcher = dispatcher;
        this.activeStreak = activeStreak;
        this.day = day;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Function0 onClick = () -> {
                this.dialogState.setValue(null);
                if (this.isDaily && !this.activeStreak) {
                    this.dispatcher.invoke();
                }
                return Unit.INSTANCE;
            };
            Function3 label = (scope, c, ch) -> {
                TextKt.Text("Понятно", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 6, 0, 262142);
                return Unit.INSTANCE;
            };
            ButtonKt.TextButton(onClick, null, false, null, null, null, label, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
