// Stand-in for Jetpack Compose's SnapshotApplyResult: SUCCESS, whose check() passes (the stand-in's
// snapshots have no conflicting writes to fail on).
package unnamed;

public final class SnapshotApplyResult {
    public static final SnapshotApplyResult SUCCESS = new SnapshotApplyResult();

    private SnapshotApplyResult() {
    }

    public void check() {
    }
}
