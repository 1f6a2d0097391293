// Stand-in for Jetpack Compose's node helpers that focus search and popups use: a node's layout
// node and owner, the pushing of a layout node's children onto a traversal stack, and
// rememberCompositionContext.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusOwnerHolder {
    private FocusOwnerHolder() {
    }

    /** The layout node of node: the one its nearest focus node (itself or a parent in the chain) sits on. */
    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        for (ModifierNode current = node.getNode(); current != null; current = current.parent) {
            if (current instanceof FocusNode && ((FocusNode) current).layoutNode != null) {
                return ((FocusNode) current).layoutNode;
            }
        }
        throw new IllegalStateException("requireLayoutNode: the node is not attached to a layout node");
    }

    /** The owner of node: the FocusOwner provided where its layout node was made. */
    public static Object of(DelegatableNode node) {
        CompositionLocalMap locals = requireLayoutNode(node).locals;
        return locals != null ? locals.get(AndroidCompositionLocals.LocalFocusManager)
                : AndroidCompositionLocals.LocalFocusManager.defaultValue();
    }

    /** Pushes the first modifier node of each child layout node of node's layout node. */
    public static void addChildren(RectangleList stack, DelegatableNode node) {
        for (LayoutNode child : requireLayoutNode(node).children) {
            if (child.nodes != null && child.nodes.head != null) {
                stack.add(child.nodes.head);
            }
        }
    }

    /**
     * searchBeyondBounds: runs block once the layout that node's items sit in has laid out more of them. The
     * stand-in's lists lay out every item at once, so no node has more to lay out and the answer is null.
     */
    public static Object searchBeyondBounds(DelegatableNode node, int direction, Function1 block) {
        return null;
    }

    /** rememberCompositionContext: in the stand-in a popup composes under the composer it is called from. */
    public static Object rememberContext(Composer composer) {
        return composer;
    }
}
