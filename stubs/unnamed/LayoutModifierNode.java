// Stand-in for Jetpack Compose's LayoutModifierNode: a node that measures its wrapped content under
// the incoming constraints (packed Constraints) and gives the layout's own size.
package unnamed;

public interface LayoutModifierNode extends DelegatableNode {
    MeasureResult measure(MeasureContext scope, Measurable measurable, long constraints);

    /** The intrinsic sizes of the wrapped content; a node that changes them answers for itself. */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
