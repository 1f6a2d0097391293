// Stand-in for Jetpack Compose's Density: converts dp (floats) to pixels and back with a display's
// density and font scale.
package unnamed;

import android.content.Context;

public interface Density {
    float getDensity();

    float getFontScale();

    /** dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** dp to whole pixels, rounded to nearest; an infinite size gives Integer.MAX_VALUE (Constraints.Infinity). */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Pixels to dp. */
    default float toDp(int px) {
        return px / getDensity();
    }

    /** Pixels to dp. */
    default float toDp(float px) {
        return px / getDensity();
    }

    /** Compose's Density(density, fontScale). */
    static Density of(float density, float fontScale) {
        return new Density() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }

    /** Compose's Density(context): the context's display density and font scale. */
    static Density of(Context context) {
        return of(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }
}
