package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the dialog that state's saved dialog type shows: the type goes back to null, which shows
 * no dialog. kind is the lambda's case number at the call site.
 */
public final class DialogDismissHandler implements Function0 {
    public final MutableState state;
    public final int kind;

    public DialogDismissHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
