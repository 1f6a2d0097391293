package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The live coupon's stake field (kind 1): the typed text becomes the stake text, which the coupon
 * reads as a number of points (a text that is no number gives no stake).
 */
public final class StakeInputCallback implements Function1 {
    public final String couponKey;
    public final MutableState stakeText;
    public final int kind;

    public StakeInputCallback(String couponKey, MutableState stakeText, int kind) {
        this.couponKey = couponKey;
        this.stakeText = stakeText;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.stakeText.setValue((String) value);
        return Unit.INSTANCE;
    }
}
