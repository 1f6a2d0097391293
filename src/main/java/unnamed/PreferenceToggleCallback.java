package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The live coupon's box for changed coefficients (kind 15): the new checked state is shown at
 * once and kept in the account's live-consent preferences as "any-price", where the coupon reads
 * it on its next start.
 */
public final class PreferenceToggleCallback implements Function1 {
    public final SharedPreferences preferences;
    public final String couponKey;
    public final MutableState checked;
    public final int kind;

    public PreferenceToggleCallback(SharedPreferences preferences, String couponKey, MutableState checked, int kind) {
        this.preferences = preferences;
        this.couponKey = couponKey;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean on = ((Boolean) value).booleanValue();
        this.checked.setValue(Boolean.valueOf(on));
        this.preferences.edit().putBoolean("any-price", on).apply();
        return Unit.INSTANCE;
    }
}
