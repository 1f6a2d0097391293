// Stand-in for Jetpack Compose's FocusOwner: the root focus node and the node holding focus;
// clearFocus takes focus from it.
package unnamed;

public final class FocusOwner implements FocusManager2 {
    public final FocusTarget root = new FocusTarget();
    public FocusTarget active;
    /** The owner's FocusOwnerImpl, which knows the focused node. */
    public final FocusController focusController = new FocusController();

    public FocusController getFocusOwner() {
        return focusController;
    }

    /** focusDirection is a FocusDirection value (8 is Exit); force clears even a node that would keep it. */
    public boolean clearFocus(int focusDirection, boolean force, boolean refreshFocusEvents) {
        FocusTarget target = active;
        if (target == null) {
            return true;
        }
        target.focused = false;
        active = null;
        return true;
    }
}
