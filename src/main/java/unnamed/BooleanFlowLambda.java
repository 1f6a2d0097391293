package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Flips the Boolean in state, as an expand or collapse button does. kind is the lambda's case
 * number at the call site.
 */
public final class BooleanFlowLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public BooleanFlowLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!(Boolean) this.state.getValue());
        return Unit.INSTANCE;
    }
}
