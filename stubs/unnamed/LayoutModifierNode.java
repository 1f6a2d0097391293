// Stand-in for Jetpack Compose's LayoutModifierNode: a node that measures its wrapped content under
// the incoming constraints (packed Constraints) and gives the layout's own size.
package unnamed;

public interface LayoutModifierNode extends DelegatableNode {
    MeasureResult measure(MeasureContext scope, Measurable measurable, long constraints);
}
