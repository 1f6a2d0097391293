// Stand-in for Jetpack Compose's Box measure policy factory and the content-less Box(modifier) as
// an empty FrameLayout.
package unnamed;

import android.widget.FrameLayout;

public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(MeasurePolicy.BOX, null, alignment);
    }

    public static void Box(Object modifier, Composer composer, int changed) {
        LibraryNodes.leaf(composer, modifier, FrameLayout::new);
    }
}
