// Stand-in for Jetpack Compose's Measurable: a child that measures under packed Constraints to a
// placeable.
package unnamed;

public interface Measurable {
    PlaceableResult measure(long constraints);

    /** What the child's modifiers left for its parent (a layoutId...); the stand-in keeps none. */
    default Object getParentData() {
        return null;
    }

    /** The width the child takes at height, measured with no width limit. */
    default int minIntrinsicWidth(int height) {
        return maxIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(int height) {
        return measure(ConstraintsFactory.create(0, 0, 0, height, 2)).width;
    }

    /** The height the child takes at width, measured with no height limit. */
    default int minIntrinsicHeight(int width) {
        return maxIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(int width) {
        return measure(ConstraintsFactory.create(0, width, 0, 0, 8)).height;
    }
}
