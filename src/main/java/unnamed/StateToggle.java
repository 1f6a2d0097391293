package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click handler of MatchOddsUtils.MarketsSection over one state, chosen by kind: kind 26 (the
 * "all outcomes" button) turns the flag over, kind 28 (the all-outcomes sheet's dismiss) clears it,
 * kind 29 (the live coupon's dismiss) drops the stored selection.
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
