package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

// A runnable with no work of its own whose owner thread can be recorded through AbstractOwnableSynchronizer.
// toString() delegates to the wrapped task.
public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final Task task;

    public OwnedRunnable(Task task) {
        this.task = task;
    }

    public final void setOwner(Thread owner) {
        setExclusiveOwnerThread(owner);
    }

    @Override
    public final void run() {}

    @Override
    public final String toString() {
        return task.toString();
    }
}
