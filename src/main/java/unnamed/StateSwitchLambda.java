package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that switches a boolean state on: tag 7 is the rating header's help button, which opens
 * the rating rules dialog (RatingComposables' dialog state).
 */
public final class StateSwitchLambda implements Function0 {
    public final MutableState state;
    public final int tag;

    public StateSwitchLambda(MutableState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
