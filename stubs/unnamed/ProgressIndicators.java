// Stand-in for Jetpack Compose Material's indeterminate CircularProgressIndicator and
// LinearProgressIndicator: an Android ProgressBar, round or horizontal.
package unnamed;

import android.widget.ProgressBar;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); bit 0 of defaults: no modifier. */
    public static void CircularProgressIndicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        LibraryNodes.leaf(composer, (defaults & 1) != 0 ? null : modifier, ProgressBar::new);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize); bit 0 of defaults: no modifier. */
    public static void LinearProgressIndicator(Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        LibraryNodes.leaf(composer, (defaults & 1) != 0 ? null : modifier, context -> {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(true);
            return bar;
        });
    }
}
