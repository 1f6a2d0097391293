package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads the animated value from the animation's state each time it is called, so the reader sees
 * the value of the current frame. kind is the lambda's case number at the call site.
 */
public final class AnimatedValueLambda implements Function0 {
    public final State state;
    public final int kind;

    public AnimatedValueLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
