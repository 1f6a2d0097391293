package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The matches list's empty state "clear" button: the selected sport goes back to All. kind is the
 * lambda's case number at the call site.
 */
public final class ClearAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public ClearAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Sport.All);
        return Unit.INSTANCE;
    }
}
