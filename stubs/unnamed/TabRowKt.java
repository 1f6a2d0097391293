// Stand-in for Jetpack Compose Material's Tab and tab row: a row of clickable, selectable views, each
// holding its icon and text.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class TabRowKt {
    private TabRowKt() {
    }

    public static void Tab(boolean selected, Function0 onClick, Object text, Object modifier, boolean enabled,
            Object icon, Object selectedContentColor, Object unselectedContentColor, Object interactionSource,
            Object contentPadding, Composer composer, int changed, int defaults) {
        // Default-mask bit 4 is enabled, whose default is true.
        boolean isEnabled = enabled || (defaults & 16) != 0;
        LibraryNodes.container(composer, modifier, context -> {
            LinearLayout tab = LibraryNodes.clickable(LibraryNodes.linear(context, false), onClick, isEnabled);
            tab.setGravity(Gravity.CENTER);
            tab.setSelected(selected);
            return tab;
        }, () -> {
            LibraryNodes.content(icon, null, composer);
            LibraryNodes.content(text, null, composer);
        });
    }

    /** The form called on the row's scope, with a shape and the label last. */
    public static void Tab(Object scope, boolean selected, Function0 onClick, Object shape, Object modifier,
            boolean enabled, Object colors, Object border, Object contentPadding, Object icon, Object label,
            Composer composer, int changed, int changed1, int defaults) {
        Tab(selected, onClick, label, modifier, enabled, icon, null, null, null, contentPadding, composer, changed, defaults);
    }

    public static void TabRow(Object modifier, float space, Object content, Composer composer, int changed) {
        LibraryNodes.container(composer, modifier, context -> LibraryNodes.linear(context, true),
                () -> LibraryNodes.content(content, ContentScope.INSTANCE, composer));
    }
}
