// Stand-in for Jetpack Compose's FocusTargetNode: a node that can take focus.
package unnamed;

public class FocusTarget {
    public boolean focused;
}
