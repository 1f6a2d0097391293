// Stand-in for Jetpack Compose Material's HorizontalDivider: a full-width line of the given thickness
// and colour.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class DividerKt {
    /** DividerDefaults.color (outlineVariant), as an Android colour. */
    private static final int DEFAULT_COLOR = 0xFFCAC4D0;

    private DividerKt() {
    }

    public static void HorizontalDivider(Object modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        float dp = (defaults & 2) != 0 ? 1.0F : thickness;
        int argb = (defaults & 4) != 0 ? DEFAULT_COLOR : LibraryNodes.argb(color);
        LibraryNodes.leaf(composer, modifier, context -> {
            View line = new View(context);
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LibraryNodes.px(context, dp)));
            line.setBackgroundColor(argb);
            return line;
        });
    }
}
