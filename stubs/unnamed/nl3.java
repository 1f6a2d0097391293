// Stand-in for Jetpack Compose's TransparentObserverMutableSnapshot: a mutable snapshot over its parent
// that only adds read and write observers, for the thread that made it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class nl3 extends fx1 {
    /** The parent snapshot, or null for the global one. */
    public final fx1 parent;
    public final boolean ownsParent;
    /** The read observer. */
    public Function1 r;
    /** The write observer. */
    public Function1 s;
    /** The id of the thread that made it. */
    public final long t;

    public nl3(fx1 parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        this.parent = parent;
        this.ownsParent = ownsParent;
        Function1 parentRead = parent instanceof nl3 ? ((nl3) parent).r : null;
        Function1 parentWrite = parent instanceof nl3 ? ((nl3) parent).s : null;
        this.r = m73.i(readObserver, parentRead, mergeParentObservers);
        this.s = m73.i(writeObserver, parentWrite, true);
        this.t = qp3.c();
    }

    @Override
    public final void c() {
        super.c();
        if (this.ownsParent && this.parent != null) {
            this.parent.c();
        }
    }
}
