// Stand-in for Jetpack Compose's MutatorMutex: the mutator that holds it, and the lock its
// mutations run under.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutatorMutex {
    public final AtomicReference<Mutator> current = new AtomicReference<>();
    public final Mutex mutex = MutexKt.Mutex(false);

    /**
     * Makes owner the current mutator. A running mutator of strictly higher priority makes owner
     * give up; otherwise the running one is cancelled, by the caller whose swap succeeds.
     */
    public void claim(Mutator owner) {
        while (true) {
            Mutator previous = current.get();
            if (previous != null && owner.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (current.compareAndSet(previous, owner)) {
                if (previous != null) {
                    previous.job.cancel(null);
                }
                return;
            }
        }
    }

    /** One running mutation: the job that a mutation of higher or equal priority cancels. */
    public static final class Mutator {
        public final MutatePriority priority;
        public final Job job;

        public Mutator(Job job) {
            this(MutatePriority.Default, job);
        }

        public Mutator(MutatePriority priority, Job job) {
            this.priority = priority;
            this.job = job;
        }
    }
}
