// Stand-in for Jetpack Compose's ScrollableNode (Modifier.scrollable's node): the scrolling logic its
// key, semantics, drag and wheel handlers scroll and fling with.
package unnamed;

public final class ScrollableNode {
    public final ScrollLogic controller;

    public ScrollableNode(ScrollLogic controller) {
        this.controller = controller;
    }
}
