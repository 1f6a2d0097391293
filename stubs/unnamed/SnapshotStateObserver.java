// Stand-in for Jetpack Compose's SnapshotStateObserver: observeReads runs a block, records the states it
// reads under a scope, and calls onChanged(scope) once when one of them is written; the block's next
// run records its reads again.
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotStateObserver {
    static final ThreadLocal<Reads> current = new ThreadLocal<>();

    private final Set<Object> cleared = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private volatile boolean stopped;

    public void observeReads(Object scope, Function1 onChanged, Function0 block) {
        Reads previous = current.get();
        cleared.remove(scope);
        current.set(new Reads(scope, onChanged, this));
        try {
            block.invoke();
        } finally {
            current.set(previous);
        }
    }

    /** Drops the reads observed under scope: a later write to them no longer calls back for it. */
    public void clear(Object scope) {
        cleared.add(scope);
    }

    /** Stops calling back for every read observed so far. */
    public void stop() {
        stopped = true;
    }

    boolean isObserving(Object scope) {
        return !stopped && !cleared.contains(scope);
    }

    /** The scope and callback that the states read during one observeReads are tied to. */
    static final class Reads {
        final Object scope;
        final Function1 onChanged;
        final SnapshotStateObserver observer;

        Reads(Object scope, Function1 onChanged, SnapshotStateObserver observer) {
            this.scope = scope;
            this.onChanged = onChanged;
            this.observer = observer;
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
