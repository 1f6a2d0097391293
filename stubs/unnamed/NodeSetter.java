// Stand-in for Jetpack Compose's node setters (ComposeUiNode.Set*): each puts one value on the node
// being built.
package unnamed;

public final class NodeSetter {
    final int kind;

    NodeSetter(int kind) {
        this.kind = kind;
    }

    void apply(LayoutNode node, Object value) {
        switch (kind) {
            case 0:
                node.measurePolicy = (MeasurePolicy) value;
                break;
            case 1:
                node.locals = (CompositionLocalMap) value;
                break;
            case 2:
                node.compositeKeyHash = (Integer) value;
                break;
            case 4:
                // a value the node's Android view does not show (a SubcomposeLayout's state, context
                // or measure policy)
                break;
            default:
                node.modifier = value;
                break;
        }
    }
}
