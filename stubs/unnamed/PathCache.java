// Stand-in for Jetpack Compose's Path (AndroidPath): an Android Path.
package unnamed;

import android.graphics.Path;

public final class PathCache {
    public final Path path;

    public PathCache(Path path) {
        this.path = path;
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** arcTo(rect, startAngle, sweepAngle, forceMoveTo), angles in degrees. */
    public void arcTo(Rect2 rect, float startAngleDegrees, float sweepAngleDegrees, boolean forceMoveTo) {
        path.arcTo(rect.left, rect.top, rect.right, rect.bottom, startAngleDegrees, sweepAngleDegrees, forceMoveTo);
    }

    /** Empties the path. */
    public void reset() {
        path.reset();
    }
}
