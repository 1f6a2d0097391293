// Stand-in for Jetpack Compose's snapshot state: mutableStateOf, with the compositions that read a
// state composed again when it changes, and the scopes that read it under observeReads told of it.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class SnapshotState implements MutableState {
    private volatile Object value;
    private final Set<Composition> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private final Set<SnapshotStateObserver.Reads> observers = Collections.synchronizedSet(new LinkedHashSet<>());

    SnapshotState(Object value) {
        this.value = value;
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    @Override
    public Object getValue() {
        Composition composition = Composition.composing.get();
        if (composition != null) {
            readers.add(composition);
        }
        SnapshotStateObserver.Reads reads = SnapshotStateObserver.current.get();
        if (reads != null) {
            observers.add(reads);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        Composition[] toInvalidate;
        synchronized (readers) {
            toInvalidate = readers.toArray(new Composition[0]);
        }
        for (Composition composition : toInvalidate) {
            composition.invalidate();
        }
        SnapshotStateObserver.Reads[] changed;
        synchronized (observers) {
            changed = observers.toArray(new SnapshotStateObserver.Reads[0]);
            observers.clear();
        }
        for (SnapshotStateObserver.Reads reads : changed) {
            if (reads.observer.isObserving(reads.scope)) {
                reads.onChanged.invoke(reads.scope);
            }
        }
        // Each write tells apply observers at once in this stub, unlike Compose, where
        // global-snapshot writes reach them only when apply notifications are sent.
        GlobalSnapshot.notifyApplied(Collections.singleton(this));
    }
}
