package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears what a state holds (kind 11: the member shown in the rating's participant view, so the
 * view closes and the rating comes back).
 */
public final class ValueProducer implements Function0 {
    public final MutableState state;
    public final int kind;

    public ValueProducer(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
