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

    /** A Box child's placement: placeable at the box alignment's position in boxWidth by boxHeight. */
    public static void placeInBox(StateMachine scope, PlaceableResult placeable, Measurable measurable, LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, Alignment alignment) {
        StateMachine.apply(scope, placeable, alignment.align(placeable.width, boxWidth, layoutDirection), alignment.align(placeable.height, boxHeight));
    }

    public static void Box(Object modifier, Composer composer, int changed) {
        LibraryNodes.leaf(composer, modifier, FrameLayout::new);
    }
}
