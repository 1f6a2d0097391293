// Stand-in for Jetpack Compose's node helpers (DelegatableNodeKt): a node's coordinator and the pop of
// a traversal stack.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The coordinates of node's layout; fails when the node has none (not attached). */
    public static Object requireCoordinator(DelegatableNode node, int kind) {
        Object coordinator = node.getNode().coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Required coordinator for kind " + kind + " is not attached");
        }
        return coordinator;
    }

    /** Removes and gives the last element of stack; null when it is null or empty. */
    public static ModifierNode pop(RectangleList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode last = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}
