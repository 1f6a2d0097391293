// Stand-in for Jetpack Compose's Path() factory: a new empty path.
package unnamed;

import android.graphics.Path;

public final class PathCacheFactory {
    private PathCacheFactory() {
    }

    public static PathCache create() {
        return new PathCache(new Path());
    }
}
