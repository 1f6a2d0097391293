// Stand-in for Jetpack Compose's FocusTargetNode: a node that can take focus.
package unnamed;

public class FocusTarget {
    public boolean focused;
    /** The layout node it sits on; null while it is detached. */
    public LayoutNode node;

    /** Whether focus search considers it: while it is attached to a layout node. */
    public boolean isEligible() {
        return node != null;
    }
}
