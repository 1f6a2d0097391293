// Stand-in for Jetpack Compose's Owner (AndroidComposeView) as modifier nodes use it: the snapshot
// observer (OwnerSnapshotObserver) that their observed reads go through. One serves every node.
package unnamed;

public final class ComposeOwner {
    private static final ComposeOwner OWNER = new ComposeOwner();

    public final OwnerSnapshotObserver snapshotObserver = new OwnerSnapshotObserver();

    private ComposeOwner() {
    }

    /** requireOwner(): the owner of an attached node. */
    public static ComposeOwner requireOwner(DelegatableNode node) {
        if (!node.getNode().isAttached()) {
            throw new IllegalStateException("requireOwner called on unattached node");
        }
        return OWNER;
    }

    /** invalidate(): no pass to redo, the stand-in's views are measured and drawn by Android. */
    public void invalidate() {
    }

    public static final class OwnerSnapshotObserver {
        public final SnapshotStateObserver observer = new SnapshotStateObserver();
    }
}
