// Stand-in for Compose foundation's selectable text node: the node whose long press starts a selection
// through the provided selection handler.
package unnamed;

public final class SelectionNode extends ModifierNode {
    /** The offset (packed floats) of the last selection gesture. */
    public long lastPosition;
}
