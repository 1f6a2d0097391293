package unnamed;

/**
 * The node a RectCallbackNode element makes: it keeps its element (owner), and once the element
 * observes the layout rectangle, the callback entry it registered with the root's RectManager.
 */
public final class RectTargetNode extends ModifierNode {
    public final RectCallbackNode owner;
    public RectEntry entry;

    public RectTargetNode(RectCallbackNode owner) {
        this.owner = owner;
    }
}
