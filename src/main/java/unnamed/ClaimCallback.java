package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that stores the value it is given in its state: kinds 9 and 10 are the organizer's
 * settings text fields (the edited text), 5 the bank position the bonus transfer flies to, 4 the
 * bonus dialog's own position (its positioning callback, which the stand-in does not run).
 */
public final class ClaimCallback implements Function1 {
    public final MutableState state;
    public final int kind;

    public ClaimCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
