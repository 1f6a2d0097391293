// Stand-in for Jetpack Compose's Snapshot: what a thread enters to read state. The stand-in's states are
// not isolated per snapshot, so a snapshot keeps only the current one per thread and its read observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class g73 {
    public boolean disposed;

    /** Enters this snapshot on the calling thread (makeCurrent); answers the one it replaces. */
    public final g73 j() {
        g73 previous = (g73) m73.b.get();
        m73.b.set(this);
        return previous;
    }

    /** Goes back to previous on the calling thread (restoreCurrent). */
    public static void q(g73 previous) {
        m73.b.set(previous);
    }

    /** Disposes this snapshot (dispose). */
    public void c() {
        this.disposed = true;
    }

    /** A nested read-only snapshot whose reads also go to readObserver (takeNestedSnapshot). */
    public g73 u(Function1 readObserver) {
        return new ol3(this, readObserver, true, false);
    }
}
