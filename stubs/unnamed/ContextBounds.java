// Stand-in for androidx.window's WindowMetrics: a window's bounds and its display density.
package unnamed;

import android.graphics.Rect;

public final class ContextBounds {
    public final RectBounds bounds;
    public final float density;

    public ContextBounds(RectBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public ContextBounds(Rect bounds, float density) {
        this(new RectBounds(bounds), density);
    }
}
