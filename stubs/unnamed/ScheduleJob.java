// Stand-in for kotlinx.coroutines' MutexImpl internals: the owner field (through its updater) and the
// release of the lock, handed on to a served Mutex.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ScheduleJob {
    public static final AtomicReferenceFieldUpdater<ScheduleJob, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ScheduleJob.class, Object.class, "owner");

    public volatile Object owner;
    public final Mutex mutex = MutexKt.Mutex(false);

    /** unlock(owner): releases the lock that owner holds. */
    public void release(Object owner) {
        mutex.unlock(owner);
    }
}
