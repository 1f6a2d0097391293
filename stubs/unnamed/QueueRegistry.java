// Stand-in for the back-event dispatcher's registry (guess: androidx.navigationevent's processor): the
// entry whose gesture is in progress (its state -1 while started, its gesture), and the entries whose
// addition or removal it has yet to tell them of; refresh tells them and clears the marks.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class QueueRegistry {
    public QueueEntry active;
    public int activeState;
    public QueueTask activeTask;
    public final LinkedHashSet<QueueEntry> added = new LinkedHashSet<>();
    public final LinkedHashSet<QueueEntry> removed = new LinkedHashSet<>();

    public void refresh() {
        for (QueueEntry entry : new ArrayList<>(added)) {
            added.remove(entry);
            entry.onAdded(activeTask);
        }
        for (QueueEntry entry : new ArrayList<>(removed)) {
            removed.remove(entry);
            entry.onRemoved(activeTask);
        }
    }
}
