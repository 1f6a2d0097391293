// Stand-in for Jetpack Compose's MutableSnapshot (the global snapshot is one): a snapshot that writes go to.
package unnamed;

import kotlin.jvm.functions.Function1;

public class fx1 extends g73 {
    /**
     * takeNestedMutableSnapshot(readObserver, writeObserver): the stand-in's states are not isolated,
     * so a transparent mutable snapshot over this one.
     */
    public fx1 takeNestedMutable(Function1 readObserver, Function1 writeObserver) {
        return new nl3(this, readObserver, writeObserver, false, false);
    }

    /** apply(): with no isolated writes to merge, applying always succeeds. */
    public SnapshotApplyResult applyChanges() {
        return SnapshotApplyResult.SUCCESS;
    }
}
