// Stand-in for Jetpack Compose Material's Checkbox: a CheckBox passing each toggle to
// onCheckedChange.
package unnamed;

import android.widget.CheckBox;

import kotlin.jvm.functions.Function1;

public final class CheckboxKt {
    private CheckboxKt() {
    }

    public static void Checkbox(boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled,
            Object colors, Composer composer, int changed, int defaults) {
        // Default-mask bit 3 is enabled, whose default is true.
        boolean isEnabled = enabled || (defaults & 8) != 0;
        LibraryNodes.leaf(composer, modifier, context -> {
            CheckBox box = new CheckBox(context);
            box.setChecked(checked);
            box.setEnabled(isEnabled);
            if (onCheckedChange == null) {
                box.setClickable(false);
            } else {
                box.setOnCheckedChangeListener((view, isChecked) -> onCheckedChange.invoke(isChecked));
            }
            return box;
        });
    }
}
