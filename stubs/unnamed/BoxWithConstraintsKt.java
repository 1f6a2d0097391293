// Stand-in for Jetpack Compose foundation's BoxWithConstraints: a Box (a FrameLayout) whose content
// gets its constraints as a ConstraintsScope. The plain views are measured by Android only later, so
// the width bound given is the display's width and the height is unbounded.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class BoxWithConstraintsKt {
    private BoxWithConstraintsKt() {
    }

    /** BoxWithConstraints(modifier, contentAlignment) { content }; the alignment is left to the FrameLayout. */
    public static void BoxWithConstraints(Object modifier, Alignment contentAlignment, Object content, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        Density density = (Density) composer.consume(AndroidCompositionLocals.LocalDensity);
        long constraints = ConstraintsFactory.create(0, context.getResources().getDisplayMetrics().widthPixels, 0, 0, 13);
        ConstraintsScope scope = new ConstraintsScope(constraints, density);
        LibraryNodes.container(composer, modifier, FrameLayout::new, () -> LibraryNodes.content(content, scope, composer));
    }
}
