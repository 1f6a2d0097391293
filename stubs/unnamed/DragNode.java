// Stand-in for Jetpack Compose's DraggableNode flag that reverses its direction.
package unnamed;

public final class DragNode {
    public final boolean reverse;

    public DragNode(boolean reverse) {
        this.reverse = reverse;
    }
}
