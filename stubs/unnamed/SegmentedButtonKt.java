// Stand-in for Jetpack Compose Material3's segmented buttons: SingleChoiceSegmentedButtonRow (a row
// holding its content), SegmentedButton (a clickable, selectable view holding its icon and label) and
// SegmentedButtonDefaults.itemShape (the stand-in draws no outline, so every item has one rounded shape).
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class SegmentedButtonKt {
    private SegmentedButtonKt() {
    }

    public static void SingleChoiceSegmentedButtonRow(Object modifier, float space, Object content, Composer composer, int changed) {
        LibraryNodes.container(composer, modifier, context -> LibraryNodes.linear(context, true),
                () -> LibraryNodes.content(content, ContentScope.INSTANCE, composer));
    }

    public static void SegmentedButton(Object scope, boolean selected, Function0 onClick, Shape shape, Object modifier,
            boolean enabled, Object colors, Object border, Object interactionSource, Object icon, Object label,
            Composer composer, int changed, int changed1, int defaults) {
        // Default-mask bit 4 is enabled, whose default is true.
        boolean isEnabled = enabled || (defaults & 16) != 0;
        LibraryNodes.container(composer, modifier, context -> {
            LinearLayout button = LibraryNodes.clickable(LibraryNodes.linear(context, true), onClick, isEnabled);
            button.setGravity(Gravity.CENTER);
            button.setSelected(selected);
            return button;
        }, () -> {
            LibraryNodes.content(icon, null, composer);
            LibraryNodes.content(label, null, composer);
        });
    }

    /** SegmentedButtonDefaults.itemShape(index, count). */
    public static Shape itemShape(int index, int count, Composer composer) {
        return RoundedCornerShapeKt.RoundedCornerShape(50.0F);
    }
}
