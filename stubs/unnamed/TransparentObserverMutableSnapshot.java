// Stand-in for Jetpack Compose's TransparentObserverMutableSnapshot: a mutable snapshot over its parent
// that only adds read and write observers, for the thread that made it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransparentObserverMutableSnapshot extends MutableSnapshot {
    /** The parent snapshot, or null for the global one. */
    public final MutableSnapshot parent;
    public final boolean ownsParent;
    /** The read observer. */
    public Function1 readObserver;
    /** The write observer. */
    public Function1 writeObserver;
    /** The id of the thread that made it. */
    public final long threadId;

    public TransparentObserverMutableSnapshot(MutableSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        this.parent = parent;
        this.ownsParent = ownsParent;
        Function1 parentRead = parent instanceof TransparentObserverMutableSnapshot ? ((TransparentObserverMutableSnapshot) parent).readObserver : null;
        Function1 parentWrite = parent instanceof TransparentObserverMutableSnapshot ? ((TransparentObserverMutableSnapshot) parent).writeObserver : null;
        this.readObserver = SnapshotKt.mergedReadObserver(readObserver, parentRead, mergeParentObservers);
        this.writeObserver = SnapshotKt.mergedReadObserver(writeObserver, parentWrite, true);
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
