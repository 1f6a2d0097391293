package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lazily builds a coroutine context under parentContext and caches it in cachedJob. Pause and
 * destroy both release it.
 */
public final class LazyJobHolder implements CoroutineScope, LiveTimingCallback {
    public static final EmptyContext emptyJob = new EmptyContext(0);
    public volatile s70 cachedJob;
    public final LazyJobHolder lock = this;
    public final s70 parentContext;

    public LazyJobHolder(s70 coroutineContext) {
        this.parentContext = coroutineContext;
    }

    /**
     * If no context exists yet, emptyJob is stored so the next j() returns an already-cancelled
     * job. Otherwise the current job is cancelled and stays cached.
     */
    public final void releaseJob() {
        synchronized (this.lock) {
            s70 coroutineContext = this.cachedJob;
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
     * Nothing happens on start, because the context is built lazily in j().
     */
    @Override // unnamed.LiveTimingCallback
    public final void onStart() {
    }

    @Override // unnamed.LiveTimingCallback
    public final void onDestroy() {
        releaseJob();
    }

    @Override
    public final s70 j() {
        s70 coroutineContext = this.cachedJob;
        // The dispatcher element is built outside the lock. cachedJob is re-read under the lock
        // because another thread may have filled it in meanwhile.
        if (coroutineContext == null || coroutineContext == emptyJob) {
            CoroutineElement coroutineElement2 = (CoroutineElement) this.parentContext.s(CoroutineElement.Key);
            s70 elementContext;
            if (coroutineElement2 != null) {
                elementContext = new DispatcherWrapper(coroutineElement2, this);
            } else {
                elementContext = ScopeKey.EMPTY;
            }
            synchronized (this.lock) {
                coroutineContext = this.cachedJob;
                if (coroutineContext == null) {
                    s70 parent = this.parentContext;
                    kc1 parentJob = (kc1) parent.s(PlayerCardSupport.TAG_3);
                    coroutineContext = parent.n(new JobElement(parentJob)).n(ScopeKey.EMPTY).n(elementContext);
                } else if (coroutineContext == emptyJob) {
                    // The scope was already left: hand out a job that is cancelled at once.
                    s70 parent = this.parentContext;
                    kc1 parentJob = (kc1) parent.s(PlayerCardSupport.TAG_3);
                    JobElement jobElement = new JobElement(parentJob);
                    jobElement.setHandler(new ScopeLeftException(0));
                    coroutineContext = parent.n(jobElement).n(ScopeKey.EMPTY).n(elementContext);
                }
                this.cachedJob = coroutineContext;
            }
        }
        coroutineContext.getClass();
        return coroutineContext;
    }
}
