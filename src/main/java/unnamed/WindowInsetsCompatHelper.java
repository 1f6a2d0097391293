/*
 * Static pass-throughs to platform window-insets APIs that need Android API level 30: they build
 * animation bounds and WindowInsetsAnimation objects and set insets on a WindowInsets.Builder,
 * while noop does nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatHelper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound,
                                                             Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask,
                                                         Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noop() {}

    /**
     * i is passed unchanged as the WindowInsets.Type mask.
     */
    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
