// Stand-in for Jetpack Compose's SemanticsNodeWithAdjustedBounds: a semantics node and the part of
// its bounds that is not covered by nodes drawn over it.
package unnamed;

public final class NodeInfo {
    public final Competitor node;
    public final IntBounds adjustedBounds;

    public NodeInfo(Competitor node, IntBounds adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
