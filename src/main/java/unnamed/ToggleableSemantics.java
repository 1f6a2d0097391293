/*
 * Semantics node for a tri-state toggle. applySemantics writes the toggleable state, a checkbox
 * role, an autofill toggle value on SDK 26 and up, and a click action to the receiver. The state
 * field is read on every call, so changing it affects the next semantics pass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.view.autofill.AutofillValue;

public final class ToggleableSemantics extends SemanticsBase {
    public ToggleState state;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver event) {
        ToggleState value = this.state;
        PropertyRef[] properties = Resources2.properties;
        EntryKey stateKey = EntryKeys.TOGGLEABLE_STATE;
        PropertyRef toggleableProperty = properties[26];
        stateKey.getClass();
        event.set(stateKey, value);
        int role = WindowBoundsProvider.checkboxRole;
        EntryKey roleKey = EntryKeys.ROLE;
        PropertyRef roleProperty = properties[9];
        roleKey.getClass();
        event.set(roleKey, role);
        // Any state other than Indeterminate and Off counts as checked for autofill.
        boolean checked = this.state != ToggleState.Indeterminate && this.state != ToggleState.Off;
        // AutofillValue.forToggle exists only from API 26, so older devices get no autofill value.
        AutofillValueHolder autofillValue = Build.VERSION.SDK_INT >= 26 ? new AutofillValueHolder(AutofillValue.forToggle(checked)) : null;
        if (autofillValue != null) {
            EntryKey autofillKey = EntryKeys.AUTOFILL_VALUE;
            PropertyRef autofillProperty = properties[10];
            autofillKey.getClass();
            event.set(autofillKey, autofillValue);
        }
        ToggleAction action = new ToggleAction(event, 1);
        // The click action is an EntryWrapper around a ToggleAction tied to this receiver, with
        // null as its first argument.
        event.set(EntryKeys.CLICK_ACTION, new EntryWrapper(null, action));
    }

    public ToggleableSemantics(MutableInteractionSource roundedCornerColors, RippleFactory pageMetrics, boolean z, boolean z2, String str, SemanticRole colors, Function0 iconRepository) {
        // All arguments go straight to the base class. state starts null and should be assigned
        // before applySemantics, because a null state would count as checked.
        super(roundedCornerColors, pageMetrics, z, z2, str, colors, iconRepository);
    }
}
