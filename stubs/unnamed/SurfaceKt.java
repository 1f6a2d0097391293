// Stand-in for Jetpack Compose Material's Surface: a box with a background colour holding its
// content.
package unnamed;

import android.widget.FrameLayout;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void Surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        // Default-mask bit 2 is color (the theme's surface): no background of its own then.
        int argb = (defaults & 4) != 0 ? 0 : LibraryNodes.argb(color);
        LibraryNodes.container(composer, modifier, context -> {
            FrameLayout surface = new FrameLayout(context);
            if (argb != 0) {
                surface.setBackgroundColor(argb);
            }
            return surface;
        }, () -> LibraryNodes.content(content, null, composer));
    }

    /** The form called on a receiver scope (e.g. a tooltip's), without a default mask. */
    public static void Surface(Object scope, Object modifier, float elevation, Object shape, long contentColor,
            long color, Object content, Composer composer, int changed) {
        Surface(modifier, shape, color, contentColor, elevation, 0.0F, content, composer, changed, 0);
    }
}
