// Stand-in for Jetpack Compose's MeasurePolicy interface (a Layout's own measuring; the stand-in's
// MeasurePolicy class is the Row/Column/Box kind shown as an Android layout): measures the children
// under packed Constraints, and answers their intrinsic sizes.
package unnamed;

import java.util.List;

public interface LayoutPolicy {
    MeasureResult measure(MeasureContext scope, List measurables, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);
}
