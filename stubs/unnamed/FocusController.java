// Stand-in for Jetpack Compose's FocusOwnerImpl as the focus invalidation reads it: the node that
// holds focus, and detach, which takes focus from the owner.
package unnamed;

public final class FocusController {
    public FocusNode focusNode;

    /** The focused node while it is attached; null otherwise. */
    public FocusNode findFocusNode() {
        FocusNode node = focusNode;
        return node != null && node.isAttached() ? node : null;
    }

    public void detach() {
        focusNode = null;
    }
}
