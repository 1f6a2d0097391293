// Stand-in for Jetpack Compose's SnapshotKt: the current snapshot of each thread, transparent snapshots
// and merged read observers.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m73 {
    /** The snapshot the thread has entered, or null for the global one. */
    public static final ThreadLocal b = new ThreadLocal();
    /** The global snapshot, current where no other is entered. */
    public static final fx1 GLOBAL = new fx1();

    private m73() {
    }

    /** A transparent snapshot over snapshot with readObserver added (createTransparentSnapshotWithNoParentReadObserver). */
    public static g73 e(g73 snapshot, Function1 readObserver, boolean ownsParent) {
        if (snapshot instanceof fx1 || snapshot == null) {
            return new nl3((fx1) snapshot, readObserver, null, false, ownsParent);
        }
        return new ol3(snapshot, readObserver, false, ownsParent);
    }

    /** Both observers in one, first then second (mergedReadObserver); merge false keeps only first. */
    public static Function1 i(Function1 first, Function1 second, boolean merge) {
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
    public static g73 current() {
        g73 entered = (g73) b.get();
        return entered != null ? entered : GLOBAL;
    }

    /** mergedWriteObserver: both write observers in one, first then second. */
    public static Function1 mergedWriteObserver(Function1 first, Function1 second) {
        return i(first, second, true);
    }
}
