package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Lazily builds a coroutine context under parentContext and caches it in cachedJob. Pause and
 * destroy both release it.
 */
public final class LazyJobHolder implements CoroutineScope, LiveTimingCallback {
    public static final EmptyContext emptyJob = new EmptyContext(0);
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

    @Override // unnamed.LiveTimingCallback
    public final void onPause() {
        releaseJob();
    }

    /**
     * Nothing happens on start, because the context is built lazily in getCoroutineContext().
     */
    @Override // unnamed.LiveTimingCallback
    public final void onStart() {
    }

    @Override // unnamed.LiveTimingCallback
    public final void onDestroy() {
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
                    coroutineContext = parent.plus(new JobElement(parentJob)).plus(EmptyCoroutineContext.INSTANCE).plus(elementContext);
                } else if (coroutineContext == emptyJob) {
                    // The scope was already left: hand out a job that is cancelled at once.
                    CoroutineContext parent = this.parentContext;
                    Job parentJob = (Job) parent.get(Job.Key);
                    JobElement jobElement = new JobElement(parentJob);
                    jobElement.setHandler(new ScopeLeftException(0));
                    coroutineContext = parent.plus(jobElement).plus(EmptyCoroutineContext.INSTANCE).plus(elementContext);
                }
                this.cachedJob = coroutineContext;
            }
        }
        coroutineContext.getClass();
        return coroutineContext;
    }
}
