// Stand-in for Jetpack Compose's SnapshotKt: the current snapshot of each thread, transparent snapshots
// and merged read observers.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotKt {
    /** The snapshot the thread has entered, or null for the global one. */
    public static final ThreadLocal threadSnapshot = new ThreadLocal();
    /** The global snapshot, current where no other is entered. */
    public static final MutableSnapshot GLOBAL = new MutableSnapshot();

    private SnapshotKt() {
    }

    /** A transparent snapshot over snapshot with readObserver added (createTransparentSnapshotWithNoParentReadObserver). */
    public static Snapshot createTransparentSnapshotWithNoParentReadObserver(Snapshot snapshot, Function1 readObserver, boolean ownsParent) {
        if (snapshot instanceof MutableSnapshot || snapshot == null) {
            return new TransparentObserverMutableSnapshot((MutableSnapshot) snapshot, readObserver, null, false, ownsParent);
        }
        return new TransparentObserverSnapshot(snapshot, readObserver, false, ownsParent);
    }

    /** Both observers in one, first then second (mergedReadObserver); merge false keeps only first. */
    public static Function1 mergedReadObserver(Function1 first, Function1 second, boolean merge) {
        if (!merge || second == null) {
            return first;
        }
        if (first == null || first == second) {
            return second;
        }
        return value -> {
            first.invoke(value);
            second.invoke(value);
            return Unit.INSTANCE;
        };
    }

    /** Snapshot.current: the snapshot the thread has entered, else the global one. */
    public static Snapshot current() {
        Snapshot entered = (Snapshot) threadSnapshot.get();
        return entered != null ? entered : GLOBAL;
    }

    /** mergedWriteObserver: both write observers in one, first then second. */
    public static Function1 mergedWriteObserver(Function1 first, Function1 second) {
        return mergedReadObserver(first, second, true);
    }
}
