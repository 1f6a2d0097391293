// Stand-in for Jetpack Compose's MutatorMutex: the mutator that holds it, and the lock its
// mutations run under.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutatorMutex {
    public final AtomicReference<Mutator> current = new AtomicReference<>();
    public final Mutex mutex = MutexKt.Mutex(false);

    /** One running mutation: the job that a mutation of higher or equal priority cancels. */
    public static final class Mutator {
        public final Job job;

        public Mutator(Job job) {
            this.job = job;
        }
    }
}
