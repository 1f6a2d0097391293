// Stand-in for Jetpack Compose's Snapshot: what a thread enters to read state. The stand-in's states are
// not isolated per snapshot, so a snapshot keeps only the current one per thread and its read observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public boolean disposed;

    /** Enters this snapshot on the calling thread (makeCurrent); answers the one it replaces. */
    public final Snapshot makeCurrent() {
        Snapshot previous = (Snapshot) SnapshotKt.threadSnapshot.get();
        SnapshotKt.threadSnapshot.set(this);
        return previous;
    }

    /** Goes back to previous on the calling thread (restoreCurrent). */
    public static void restoreCurrent(Snapshot previous) {
        SnapshotKt.threadSnapshot.set(previous);
    }

    /** Disposes this snapshot (dispose). */
    public void dispose() {
        this.disposed = true;
    }

    /** A nested read-only snapshot whose reads also go to readObserver (takeNestedSnapshot). */
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        return new TransparentObserverSnapshot(this, readObserver, true, false);
    }
}
