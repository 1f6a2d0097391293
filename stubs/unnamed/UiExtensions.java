// Stand-in for Jetpack Compose's focus traversal helpers: a focus node's active child and whether a
// node may be offered to a focus search.
package unnamed;

public final class UiExtensions {
    private UiExtensions() {
    }

    /** The first focus node after node in its chain that is focused or holds focus below it; null if none. */
    public static FocusNode activeChild(FocusNode node) {
        for (ModifierNode current = node.child; current != null; current = current.child) {
            if (current instanceof FocusNode && ((FocusNode) current).getFocusState() != FocusState.Inactive) {
                return (FocusNode) current;
            }
        }
        return null;
    }

    /** A node is searched while its layout node is placed and not deactivated. */
    public static boolean isFocusEligible(FocusNode node) {
        LayoutNode layoutNode = node.layoutNode;
        return layoutNode != null && layoutNode.isPlaced() && !layoutNode.isDeactivated();
    }
}
