/*
 * Bundles a fresh Android PathMeasure, wrapped in PathMeasureWrapper, with two separately created
 * PathCache instances, all built once in the constructor and exposed as final fields.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final PathCache startCache;
    public final PathMeasureWrapper measure;
    public final PathCache endCache;

    public PathMeasureHolder() {
        PathCache startCache = PathCacheFactory.create();
        PathMeasureWrapper measure = new PathMeasureWrapper(new PathMeasure());
        PathCache endCache = PathCacheFactory.create();

        this.startCache = startCache;
        this.measure = measure;
        this.endCache = endCache;
    }
}
