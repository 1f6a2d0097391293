// Stand-in for Jetpack Compose's FocusTargetNode: a node that can take focus.
package unnamed;

public class FocusTarget {
    public boolean focused;
    /** The layout node it sits on; null while it is detached. */
    public LayoutNode node;
    /** The id of what it stands for (PredictionLeagueScreen's FocusTargets.local: a match to bring into view); null when none is given. */
    public String id;

    /** Whether focus search considers it: while it is attached to a layout node. */
    public boolean isEligible() {
        return node != null;
    }
}
