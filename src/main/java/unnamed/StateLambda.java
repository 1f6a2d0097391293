package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes what a state holds open, picked by kind: 12 clears the selected inbox item (its dialog
 * goes), 15 hides the bet details of the bets list (back).
 */
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 12 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
