// Stand-in for Jetpack Compose's node helpers (DelegatableNodeKt): a node's coordinator and the pop of
// a traversal stack, and the measure, draw and semantics invalidations.
package unnamed;

import android.view.View;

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

    /** currentValueOf(local): the value of local where node's layout node was made. */
    public static Object currentValueOf(DelegatableNode node, CompositionLocal local) {
        CompositionLocalMap locals = FocusOwnerHolder.requireLayoutNode(node).locals;
        return locals != null ? locals.get(local) : local.defaultValue();
    }

    /** requireView: the Android view node is shown in (LocalView). */
    public static View requireView(DelegatableNode node) {
        return (View) currentValueOf(node, AndroidCompositionLocals.LocalView);
    }

    /** requireDensity: the density of node's layout (LocalDensity). */
    public static Density requireDensity(DelegatableNode node) {
        return (Density) currentValueOf(node, AndroidCompositionLocals.LocalDensity);
    }

    /** invalidateMeasurement: the stand-in's views are measured by Android, so nodes have no pass to redo. */
    public static void invalidateMeasurement(DelegatableNode node) {
    }

    /** invalidateDraw: the stand-in draws no node by hand, so there is no draw to redo. */
    public static void invalidateDraw(DelegatableNode node) {
    }

    /** invalidateSemantics: the stand-in reads semantics from modifiers when a view is made, not from nodes, so there is none to redo. */
    public static void invalidateSemantics(DelegatableNode node) {
    }
}
