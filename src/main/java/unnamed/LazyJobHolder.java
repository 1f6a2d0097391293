package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Lazily builds a coroutine context under parentContext and caches it in cachedJob. Forgetting and
 * abandoning both release it.
 */
public final class LazyJobHolder implements CoroutineScope, RememberObserver {
    public static final ScopeKey emptyJob = new ScopeKey();
    public volatile CoroutineContext cachedJob;
    public final LazyJobHolder lock = this;
    public final CoroutineContext parentContext;

    public LazyJobHolder(CoroutineContext coroutineContext) {
        this.parentContext = coroutineContext;
    }

    /**
     * If no context exists yet, emptyJob is stored so the next getCoroutineContext() returns an
     * already-cancelled job. Otherwise the current job is cancelled and stays cached.
     */
    public final void releaseJob() {
        synchronized (this.lock) {
            CoroutineContext coroutineContext = this.cachedJob;
            if (coroutineContext == null) {
                this.cachedJob = emptyJob;
            } else {
                CancellationChecker.cancelJobWithException(coroutineContext, new ScopeLeftException(0));
            }
        }
    }

    @Override // unnamed.RememberObserver
    public final void onForgotten() {
        releaseJob();
    }

    /**
     * Nothing happens on start, because the context is built lazily in getCoroutineContext().
     */
    @Override // unnamed.RememberObserver
    public final void onRemembered() {
    }

    @Override // unnamed.RememberObserver
    public final void onAbandoned() {
        releaseJob();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext coroutineContext = this.cachedJob;
        // The dispatcher element is built outside the lock. cachedJob is re-read under the lock
        // because another thread may have filled it in meanwhile.
        if (coroutineContext == null || coroutineContext == emptyJob) {
            CoroutineElement coroutineElement2 = (CoroutineElement) this.parentContext.get(CoroutineElement.Key);
            CoroutineContext elementContext;
            if (coroutineElement2 != null) {
                elementContext = new DispatcherWrapper(coroutineElement2, this);
            } else {
                elementContext = EmptyCoroutineContext.INSTANCE;
            }
            synchronized (this.lock) {
                coroutineContext = this.cachedJob;
                if (coroutineContext == null) {
                    CoroutineContext parent = this.parentContext;
                    Job parentJob = (Job) parent.get(Job.Key);
                    coroutineContext = parent.plus(JobKt.Job(parentJob)).plus(EmptyCoroutineContext.INSTANCE).plus(elementContext);
                } else if (coroutineContext == emptyJob) {
                    // The scope was already left: hand out a job that is cancelled at once.
                    CoroutineContext parent = this.parentContext;
                    Job parentJob = (Job) parent.get(Job.Key);
                    CompletableJob jobElement = JobKt.Job(parentJob);
                    jobElement.cancel(new ScopeLeftException(0));
                    coroutineContext = parent.plus(jobElement).plus(EmptyCoroutineContext.INSTANCE).plus(elementContext);
                }
                this.cachedJob = coroutineContext;
            }
        }
        coroutineContext.getClass();
        return coroutineContext;
    }
}
