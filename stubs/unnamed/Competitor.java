// Stand-in for Compose's SemanticsNode as the bounds comparators read it: the node's bounds in the window.
package unnamed;

public class Competitor {
    private final Rect2 bounds;

    public Competitor(Rect2 bounds) {
        this.bounds = bounds;
    }

    public Rect2 getBounds() {
        return bounds;
    }
}
