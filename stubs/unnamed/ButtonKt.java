// Stand-in for Jetpack Compose Material's Button and TextButton: a clickable view holding its
// content (a RowScope lambda), running onClick when clicked, disabled when enabled is false, with the
// container colour of its ButtonColors and its PaddingValues content padding when given.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        // Default-mask bit 2 is enabled, whose default is true.
        boolean isEnabled = enabled || (defaults & 4) != 0;
        // Shape, elevation and border are ignored, and the container colour is drawn as a plain
        // unclipped rectangle; Material3 clips the container to shape and gives content its
        // content colour, which this stub does not.
        LibraryNodes.container(composer, modifier, context -> {
            LinearLayout button = LibraryNodes.clickable(LibraryNodes.linear(context, true), onClick, isEnabled);
            button.setGravity(Gravity.CENTER);
            if (colors instanceof ButtonColors) {
                button.setBackgroundColor(LibraryNodes.argb(((ButtonColors) colors).containerColor(isEnabled)));
            }
            if (contentPadding instanceof PaddingValues) {
                PaddingValues padding = (PaddingValues) contentPadding;
                button.setPaddingRelative(LibraryNodes.px(context, padding.start), LibraryNodes.px(context, padding.top),
                        LibraryNodes.px(context, padding.end), LibraryNodes.px(context, padding.bottom));
            }
            return button;
        }, () -> LibraryNodes.content(content, ContentScope.INSTANCE, composer));
    }

    public static void Button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, content, composer, changed, defaults);
    }

    public static void Button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, colors, null, null, contentPadding, content, composer, changed, defaults);
    }

    /**
     * The same view as Button, whereas Material3's TextButton defaults to a transparent container.
     */
    public static void TextButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, content, composer, changed, defaults);
    }

    public static void TextButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, colors, null, null, contentPadding, content, composer, changed, defaults);
    }
}
