/*
 * Entry that can sit in a ChannelPair's item set, with callbacks for tasks and for start and stop.
 * detach and setEnabled keep the pair's QueueRegistry in step by resetting its slots and calling
 * refresh.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class QueueEntry {
    public ChannelPair queue;
    public ContextRunner owner;
    public boolean enabled;

    public abstract void onAdded(QueueTask task);
    public abstract void onRemoved(QueueTask task);
    public abstract void onStart();
    public abstract void onStop();

    public final void detach() {
        ChannelPair pair = this.queue;
        if (pair == null) return;
        LinkedHashSet items = (LinkedHashSet) pair.items;
        // If this entry was not in the set, nothing else is touched.
        if (!items.remove(this)) return;
        QueueRegistry registry = (QueueRegistry) pair.registry;
        // When this is the active entry, the registry's active slot is reset, and onStop runs only
        // when activeState is -1.
        if (equals(registry.active)) {
            if (registry.activeState == -1) onStop();
            registry.active = null;
            registry.activeState = 0;
            registry.activeTask = null;
        }
        registry.added.remove(this);
        registry.removed.remove(this);
        this.queue = null;
        registry.refresh();
    }

    public final void setEnabled(boolean value) {
        // Repeating the current value does nothing; a detached entry records the value without a
        // refresh.
        if (enabled == value) return;
        enabled = value;
        ChannelPair pair = this.queue;
        if (pair == null) return;
        ((QueueRegistry) pair.registry).refresh();
    }
}
