package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A setter that a composable remembers over one state; kind is the lambda's case number at the
 * call site. Called with no argument (kinds 9, 10, 13, 14 and 16: a dialog's dismiss, a screen's close, a
 * hint's stop) it closes what the flag shows by setting it to false; called with a value (kinds 23
 * and 24: a text field's new text, a checkbox's new checked state) it stores that value.
 * Called with a market and its price (kind 7: MatchOddsUtils.MarketsSection's pick) it stores the live
 * coupon's selection: the market's kind, its line ("" without one) and the outcome.
 * Where the callers use the name for an interaction source, that is MutableInteractionSource.
 */
public final class StateSetter implements Function0, Function1, Function2 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 9 closes the day's congratulations (ComposableLambda2 0): its state holds the
        // presentation, which goes.
        this.state.setValue(this.kind == 9 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object market, Object price) {
        Market picked = (Market) market;
        this.state.setValue(java.util.List.of(picked.kind, picked.line != null ? picked.line : "", ((PriceEntry) price).outcome));
        return Unit.INSTANCE;
    }
}
