// Stand-in for Jetpack Compose Material's IconButton: a clickable box holding its content (the icon)
// centred, running onClick when clicked and disabled when enabled is false.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    public static void IconButton(Function0 onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        // Default-mask bit 2 is enabled, whose default is true.
        boolean isEnabled = enabled || (defaults & 4) != 0;
        LibraryNodes.container(composer, modifier, context -> {
            LinearLayout button = LibraryNodes.clickable(LibraryNodes.linear(context, true), onClick, isEnabled);
            button.setGravity(Gravity.CENTER);
            return button;
        }, () -> LibraryNodes.content(content, null, composer));
    }
}
