package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes what state shows: sets it to false. kind is the lambda's case number at the call site.
 */
public final class Toggle implements Function0 {
    public final MutableState state;
    public final int kind;

    public Toggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
