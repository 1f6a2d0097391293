// Stand-in for Jetpack Compose's PathNode: one recorded command of a vector path (kept as its name
// and numbers; nothing is drawn from it).
package unnamed;

import java.util.Arrays;

public abstract class PathNode {
    public final float[] args;

    PathNode(float... args) {
        this.args = args;
    }

    @Override
    public String toString() {
        // Prints the simple class name and the argument array, so new MoveTo(1f, 2f) gives
        // "MoveTo[1.0, 2.0]"; Compose's data classes print named properties instead, as
        // "MoveTo(x=1.0, y=2.0)".
        return getClass().getSimpleName() + Arrays.toString(args);
    }

    public static final class Close extends PathNode {
        public static final Close INSTANCE = new Close();

        private Close() {
        }
    }

    /**
     * No subclass here overrides equals or hashCode, so two MoveTo(1f, 2f) are not equal;
     * Compose's PathNode subclasses are data classes and compare by their values.
     */
    public static final class MoveTo extends PathNode {
        public MoveTo(float x, float y) {
            super(x, y);
        }
    }

    public static final class RelativeMoveTo extends PathNode {
        public RelativeMoveTo(float dx, float dy) {
            super(dx, dy);
        }
    }

    public static final class LineTo extends PathNode {
        public LineTo(float x, float y) {
            super(x, y);
        }
    }

    public static final class RelativeLineTo extends PathNode {
        public RelativeLineTo(float dx, float dy) {
            super(dx, dy);
        }
    }

    public static final class HorizontalTo extends PathNode {
        public HorizontalTo(float x) {
            super(x);
        }
    }

    public static final class RelativeHorizontalTo extends PathNode {
        public RelativeHorizontalTo(float dx) {
            super(dx);
        }
    }

    public static final class VerticalTo extends PathNode {
        public VerticalTo(float y) {
            super(y);
        }
    }

    public static final class RelativeVerticalTo extends PathNode {
        public RelativeVerticalTo(float dy) {
            super(dy);
        }
    }

    public static final class CurveTo extends PathNode {
        public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            super(x1, y1, x2, y2, x3, y3);
        }
    }

    public static final class RelativeCurveTo extends PathNode {
        public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            super(dx1, dy1, dx2, dy2, dx3, dy3);
        }
    }

    public static final class ReflectiveCurveTo extends PathNode {
        public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
            super(x1, y1, x2, y2);
        }
    }

    public static final class RelativeReflectiveCurveTo extends PathNode {
        public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
            super(dx1, dy1, dx2, dy2);
        }
    }

    public static final class QuadTo extends PathNode {
        public QuadTo(float x1, float y1, float x2, float y2) {
            super(x1, y1, x2, y2);
        }
    }

    public static final class RelativeQuadTo extends PathNode {
        public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
            super(dx1, dy1, dx2, dy2);
        }
    }

    public static final class ReflectiveQuadTo extends PathNode {
        public ReflectiveQuadTo(float x, float y) {
            super(x, y);
        }
    }

    public static final class RelativeReflectiveQuadTo extends PathNode {
        public RelativeReflectiveQuadTo(float dx, float dy) {
            super(dx, dy);
        }
    }

    public static final class ArcTo extends PathNode {
        public final boolean isMoreThanHalf;
        public final boolean isPositiveArc;

        public ArcTo(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf,
                boolean isPositiveArc, float x, float y) {
            super(horizontalRadius, verticalRadius, theta, x, y);
            this.isMoreThanHalf = isMoreThanHalf;
            this.isPositiveArc = isPositiveArc;
        }
    }

    public static final class RelativeArcTo extends PathNode {
        public final boolean isMoreThanHalf;
        public final boolean isPositiveArc;

        public RelativeArcTo(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf,
                boolean isPositiveArc, float dx, float dy) {
            super(horizontalRadius, verticalRadius, theta, dx, dy);
            this.isMoreThanHalf = isMoreThanHalf;
            this.isPositiveArc = isPositiveArc;
        }
    }
}
