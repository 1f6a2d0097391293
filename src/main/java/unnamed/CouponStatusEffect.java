package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The live coupon's dismiss report: when the coupon leaves the composition (or its coupon key
 * changes), a coupon_dismiss event is recorded with the coupon's last status (kind 0: live).
 */
public final class CouponStatusEffect implements Function1 {
    public final String couponKey;
    public final MutableState status;
    public final int kind;

    public CouponStatusEffect(String couponKey, MutableState status, int kind) {
        this.couponKey = couponKey;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        return new CouponDismissTracker(this.couponKey, this.status, this.kind);
    }
}
