// Stand-in for Compose foundation's Selection (this name: another Selection is a different concept): its start and end anchors, and whether start lies
// after end.
package unnamed;

public final class SelectionPair {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public SelectionPair(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
