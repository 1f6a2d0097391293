package unnamed;

public final class ThreadContextCoroutine extends ContinuationBase {

    /**
     * Volatile so that afterResume sees whether a context was ever saved before it touches the
     * thread-local.
     */
    private volatile boolean threadLocalIsSet;

    public final ThreadLocal threadLocalContext = new ThreadLocal<>();

    /**
     * Always clears the slot. Returns false only when a context was saved and has since been taken
     * off this thread.
     */
    public final boolean wasRestored() {
        if (this.threadLocalIsSet && this.threadLocalContext.get() == null) {
            this.threadLocalContext.remove();
            return false;
        }
        this.threadLocalContext.remove();
        return true;
    }

    public final void saveThreadContext(TaskContext coroutineContext, Object oldValue) {
        this.threadLocalIsSet = true;
        this.threadLocalContext.set(new CachedSession(coroutineContext, oldValue));
    }

    public ThreadContextCoroutine(TaskContinuation continuation, TaskContext coroutineContext) {
        // UndispatchedMarker is added only if it is not already present, so it never appears
        // twice.
        super(continuation, coroutineContext.get(UndispatchedMarker.MARKER) == null ? coroutineContext.plus(UndispatchedMarker.MARKER) : coroutineContext);
        // Without a TaskDispatcher, the current thread context is captured: it is updated and
        // restored at once, and the old value is kept for afterResume.
        if (!(continuation.getContext().get(WindowBoundsProvider.interceptorKey) instanceof TaskDispatcher)) {
            Object desc = FlowCollector2.updateThreadContext(coroutineContext, null);
            FlowCollector2.restoreThreadContext(coroutineContext, desc);
            saveThreadContext(coroutineContext, desc);
        }
    }

    @Override
    public final void afterResume(Object obj) {
        // The context saved earlier is restored before the delegate resumes, and then the slot is
        // cleared.
        if (this.threadLocalIsSet) {
            CachedSession z = (CachedSession) this.threadLocalContext.get();
            if (z != null) {
                FlowCollector2.restoreThreadContext((TaskContext) z.first, z.second);
            }
            this.threadLocalContext.remove();
        }
        Object result = FlowCollector2.recoverResult(obj);
        TaskContinuation complete = this.delegate;
        TaskContext coroutineContext = complete.getContext();
        ThreadContextCoroutine vVar = null;
        Object oldValue2 = FlowCollector2.updateThreadContext(coroutineContext, null);
        if (oldValue2 != FlowCollector2.NO_THREAD_ELEMENTS) {
            vVar = FocusUtils.updateUndispatchedCompletion(complete, coroutineContext, oldValue2);
        }
        try {
            this.delegate.resumeWith(result);
        } catch (Throwable th) {
            // On an exception, the context is restored unless a nested undispatched completion
            // still owns it, and the exception is rethrown.
            if (vVar == null || vVar.wasRestored()) {
                FlowCollector2.restoreThreadContext(coroutineContext, oldValue2);
            }
            throw th;
        }
        if (vVar != null && !vVar.wasRestored()) {
            return;
        }
        FlowCollector2.restoreThreadContext(coroutineContext, oldValue2);
    }
}
