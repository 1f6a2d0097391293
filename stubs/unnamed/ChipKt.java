// Stand-in for Jetpack Compose Material's FilterChip: a clickable, selectable view holding its
// leading icon and label.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class ChipKt {
    private ChipKt() {
    }

    public static void FilterChip(boolean selected, Function0 onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object shape, Object colors, Object elevation, Object border, Composer composer,
            int changed, int defaults) {
        // Default-mask bit 4 is enabled, whose default is true.
        boolean isEnabled = enabled || (defaults & 16) != 0;
        LibraryNodes.container(composer, modifier, context -> {
            LinearLayout chip = LibraryNodes.clickable(LibraryNodes.linear(context, true), onClick, isEnabled);
            chip.setGravity(Gravity.CENTER_VERTICAL);
            chip.setSelected(selected);
            return chip;
        }, () -> {
            LibraryNodes.content(leadingIcon, null, composer);
            LibraryNodes.content(label, null, composer);
        });
    }
}
