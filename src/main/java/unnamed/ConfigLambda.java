/*
 * Composable content for the crop dialog's dismiss button. On a pass that has to run it draws a
 * TextButton with the stored label that calls onCancel; otherwise it skips the group. mode is
 * stored only.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The crop dialog's dismiss button (mode 6): "Отмена", which calls onCancel; disabled while the
 * crop is being saved (busy).
 */
public final class ConfigLambda implements Function2 {
    public final Function0 onCancel;
    public final boolean busy;
    public final int mode;

    public ConfigLambda(Function0 onCancel, boolean busy, int mode) {
        this.onCancel = onCancel;
        this.busy = busy;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // Bit 0 forces the pass; when bits 0 and 1 read exactly 2, the inputs are unchanged and
        // skipping is allowed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The button is enabled as !busy, so while the crop is being saved a tap does not
            // reach onCancel.
            ButtonKt.TextButton(this.onCancel, null, !this.busy, null, null, null,
                    AvatarContentLambda.label("\u041e\u0442\u043c\u0435\u043d\u0430"), composer, 0, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
