package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The crop dialog's onDismissRequest (mode 1): a tap outside or back closes it through onCancel,
 * unless the crop is being saved (busy).
 */
public final class ExpandLambda implements Function0 {
    public final boolean busy;
    public final Function0 onCancel;
    public final int mode;

    public ExpandLambda(boolean busy, Function0 onCancel, int mode) {
        this.busy = busy;
        this.onCancel = onCancel;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (!this.busy) {
            this.onCancel.invoke();
        }
        return Unit.INSTANCE;
    }
}
