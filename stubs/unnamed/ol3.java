// Stand-in for Jetpack Compose's TransparentObserverSnapshot: a read-only snapshot over its parent that
// only adds a read observer, for the thread that made it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ol3 extends g73 {
    public final g73 parent;
    public final boolean ownsParent;
    /** The read observer. */
    public Function1 h;
    /** The id of the thread that made it. */
    public final long i;

    public ol3(g73 parent, Function1 readObserver, boolean mergeParentObservers, boolean ownsParent) {
        this.parent = parent;
        this.ownsParent = ownsParent;
        Function1 parentRead = parent instanceof ol3 ? ((ol3) parent).h : parent instanceof nl3 ? ((nl3) parent).r : null;
        this.h = m73.i(readObserver, parentRead, mergeParentObservers);
        this.i = qp3.c();
    }

    @Override
    public final void c() {
        super.c();
        if (this.ownsParent && this.parent != null) {
            this.parent.c();
        }
    }
}
