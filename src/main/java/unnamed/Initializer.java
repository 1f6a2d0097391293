package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The scroll state's direction checks, computed on first read: kind 0 answers whether it can scroll
 * backward (the position is above 0), kind 1 whether it can scroll forward (below the maximum).
 */
public final class Initializer implements Function0 {
    public final FlowBuffer state;
    public final int kind;

    public Initializer(FlowBuffer state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int position = this.state.frames.getIntValue();
        if (this.kind == 0) {
            return Boolean.valueOf(position > 0);
        }
        return Boolean.valueOf(position < this.state.capacity.getIntValue());
    }
}
