/*
 * Composes the dismiss slot of the promotion dialog. It emits a button only when isDaily is true,
 * and that button clears the shared dialog state, which the caller reads as "no dialog".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The dismiss button of the contest promotion dialog (renderContestPromo): the daily dialog has a
 * "Закрыть" button that closes it without the daily action; the other dialogs have none.
 */
public final class DialogButtons implements Function2 {
    public final boolean isDaily;
    public final MutableState dialogState;
    public final int kind;

    public DialogButtons(boolean isDaily, MutableState dialogState, int kind) {
        this.isDaily = isDaily;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body when bit 0 forces it or when the low two bits are not 2; otherwise the
        // unchanged group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // For a non-daily dialog nothing is emitted, so the slot stays empty; kind is stored
            // but never read.
            if (this.isDaily) {
                Function0 onClick = () -> {
                    // This only closes the dialog; unlike DialogBody's confirm button, it never
                    // runs the daily action.
                    this.dialogState.setValue(null);
                    return Unit.INSTANCE;
                };
                Function3 label = (scope, c, ch) -> {
                    TextKt.Text("Закрыть", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 6, 0, 262142);
                    return Unit.INSTANCE;
                };
                ButtonKt.TextButton(onClick, null, false, null, null, null, label, composer, 805306368, 510);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
