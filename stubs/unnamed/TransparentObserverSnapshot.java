// Stand-in for Jetpack Compose's TransparentObserverSnapshot: a read-only snapshot over its parent that
// only adds a read observer, for the thread that made it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransparentObserverSnapshot extends Snapshot {
    public final Snapshot parent;
    public final boolean ownsParent;
    /** The read observer. */
    public Function1 readObserver;
    /** The id of the thread that made it. */
    public final long threadId;

    public TransparentObserverSnapshot(Snapshot parent, Function1 readObserver, boolean mergeParentObservers, boolean ownsParent) {
        this.parent = parent;
        this.ownsParent = ownsParent;
        Function1 parentRead = parent instanceof TransparentObserverSnapshot ? ((TransparentObserverSnapshot) parent).readObserver : parent instanceof TransparentObserverMutableSnapshot ? ((TransparentObserverMutableSnapshot) parent).readObserver : null;
        this.readObserver = SnapshotKt.mergedReadObserver(readObserver, parentRead, mergeParentObservers);
        this.threadId = Thread_jvmKt.currentThreadId();
    }

    @Override
    public final void dispose() {
        super.dispose();
        if (this.ownsParent && this.parent != null) {
            this.parent.dispose();
        }
    }
}
