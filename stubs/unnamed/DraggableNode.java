// Stand-in for Jetpack Compose's AnchoredDraggable layout node: the state and the axis it
// moves along.
package unnamed;

public final class DraggableNode {
    public final AnchoredState state;
    public final Orientation orientation;

    public DraggableNode(AnchoredState state, Orientation orientation) {
        this.state = state;
        this.orientation = orientation;
    }
}
