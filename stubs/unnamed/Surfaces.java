// Stand-in for Material3's clickable Surface(onClick, ...): a box with its container colour that runs
// onClick when tapped while enabled; its content sees contentColor as the content colour. Elevation,
// border and interaction source are not shown by the plain view.
package unnamed;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    public static void clickableSurface(Function0 onClick, Object modifier, boolean enabled, Object shape, long color,
            long contentColor, float elevation, Object border, Object interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        int argb = LibraryNodes.argb(color);
        LibraryNodes.container(composer, modifier, context -> {
            FrameLayout surface = LibraryNodes.clickable(new FrameLayout(context), onClick, enabled);
            if (argb != 0) {
                surface.setBackgroundColor(argb);
            }
            return surface;
        }, () -> CompositionLocalKt.CompositionLocalProvider(ContentLocals.LOCAL.provides(new Color3(contentColor)),
                (Function2) content, composer, 0));
    }
}
