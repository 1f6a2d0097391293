// Stand-in for Jetpack Compose's SnapshotStateObserver: observeReads runs a block, records the states it
// reads under a scope, and calls onChanged(scope) once when one of them is written; the block's next
// run records its reads again.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotStateObserver {
    static final ThreadLocal<Reads> current = new ThreadLocal<>();

    public void observeReads(Object scope, Function1 onChanged, Function0 block) {
        Reads previous = current.get();
        current.set(new Reads(scope, onChanged));
        try {
            block.invoke();
        } finally {
            current.set(previous);
        }
    }

    /** The scope and callback that the states read during one observeReads are tied to. */
    static final class Reads {
        final Object scope;
        final Function1 onChanged;

        Reads(Object scope, Function1 onChanged) {
            this.scope = scope;
            this.onChanged = onChanged;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Reads && ((Reads) other).scope == scope && ((Reads) other).onChanged == onChanged;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(scope) * 31 + System.identityHashCode(onChanged);
        }
    }
}
