// Stand-in for Jetpack Compose's SnapshotIdSet (a snapshot's invalid ids): the stand-in's states are
// not versioned per snapshot, so DEFAULT (EMPTY) is the only set.
package unnamed;

public final class SegmentKind {
    public static final SegmentKind DEFAULT = new SegmentKind();

    private SegmentKind() {
    }
}
