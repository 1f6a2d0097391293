/*
 * Keeps event listeners keyed by event class, each listener mapped to the executor it should run
 * on; the methods shown use only TrackedEvent.class. Adding and removing both lock on this
 * instance. The inner map is created on the first add and removed when its last listener goes.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements Subscribable, EventPublisher {
    /**
     * The outer map is read and changed only while synchronized on this; each inner
     * ConcurrentHashMap maps a listener to its executor.
     */
    public final HashMap listenersByType;
    public ArrayDeque pending;

    public ListenerRegistry() {
        MainThreadExecutor defaultExecutor = MainThreadExecutor.INSTANCE;
        this.listenersByType = new HashMap();
        this.pending = new ArrayDeque();
    }

    public final void addListener(Executor executor, EventSubscriber listener) {
        synchronized (this) {
            if (!this.listenersByType.containsKey(TrackedEvent.class)) {
                // The inner map is created lazily on the first add.
                this.listenersByType.put(TrackedEvent.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(TrackedEvent.class)).put(listener, executor);
        }
    }

    public final void removeListener(EventSubscriber listener) {
        synchronized (this) {
            if (this.listenersByType.containsKey(TrackedEvent.class)) {
                ConcurrentHashMap map = (ConcurrentHashMap) this.listenersByType.get(TrackedEvent.class);
                map.remove(listener);
                // The type entry is dropped when empty, and the next addListener creates a new
                // one.
                if (map.isEmpty()) {
                    this.listenersByType.remove(TrackedEvent.class);
                }
            }
        }
    }
}
