// Stand-in for Jetpack Compose's PathMeasure (AndroidPathMeasure): an Android PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    /** getSegment(start, stop, destination, startWithMoveTo = true): the part of the set path between two lengths. */
    public boolean extractSegment(float start, float stop, PathCache destination) {
        return pathMeasure.getSegment(start, stop, destination.path, true);
    }
}
