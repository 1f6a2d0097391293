// Stand-in for Jetpack Compose's Path() factory: a new empty path.
package unnamed;

import android.graphics.Path;

public final class PathCacheFactory {
    private PathCacheFactory() {
    }

    public static PathCache create() {
        return new PathCache(new Path());
    }

    /** A path holding a circle of radius around center (a packed Offset). */
    public static PathCache circle(float radius, long center) {
        Path path = new Path();
        path.addCircle(LongValue.x(center), LongValue.y(center), radius, Path.Direction.CW);
        return new PathCache(path);
    }
}
