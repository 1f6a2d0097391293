/*
 * Scope coroutine that keeps thread-context elements consistent around a resume. Without a
 * dispatcher, the constructor records the context and the previous thread-context value in a
 * per-thread slot. afterResume restores that saved value, resumes the outer continuation with the
 * completion context installed, and then puts the old value back. threadLocalIsSet and
 * threadLocalContext are the shared state: saveThreadContext fills them, while afterResume and
 * wasRestored clear the slot.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ThreadContextCoroutine extends ScopeCoroutine {

    private volatile boolean threadLocalIsSet;

    public final ThreadLocal threadLocalContext = new ThreadLocal<>();

    public final boolean wasRestored() {
        // Returns false only when a save has happened but this thread's slot is already empty. In
        // every case the slot is cleared before returning.
        if (this.threadLocalIsSet && this.threadLocalContext.get() == null) {
            this.threadLocalContext.remove();
            return false;
        }
        this.threadLocalContext.remove();
        return true;
    }

    public final void saveThreadContext(CoroutineContext coroutineContext, Object oldValue) {
        // The flag stays true once set, and later calls clear only the per-thread slot.
        this.threadLocalIsSet = true;
        this.threadLocalContext.set(new Pair(coroutineContext, oldValue));
    }

    public ThreadContextCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        // The marker is added only when it is missing, so an existing one is kept as is.
        super(coroutineContext.get(UndispatchedMarker.MARKER) == null ? coroutineContext.plus(UndispatchedMarker.MARKER) : coroutineContext, continuation);
        // Without a CoroutineDispatcher, the current thread context is captured: it is updated and
        // restored at once, and the old value is kept for afterResume.
        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            Object desc = FlowCollector2.updateThreadContext(coroutineContext, null);
            FlowCollector2.restoreThreadContext(coroutineContext, desc);
            saveThreadContext(coroutineContext, desc);
        }
    }

    @Override
    public final void afterResume(Object obj) {
        // The saved pair is restored on the current thread, and the slot is then cleared so it is
        // not restored twice.
        if (this.threadLocalIsSet) {
            Pair z = (Pair) this.threadLocalContext.get();
            if (z != null) {
                FlowCollector2.restoreThreadContext((CoroutineContext) z.getFirst(), z.getSecond());
            }
            this.threadLocalContext.remove();
        }
        // recoverResult adapts the outcome for the outer continuation before it is resumed.
        Object result = CompletionStateKt.recoverResult(obj, this.uCont);
        Continuation complete = this.uCont;
        CoroutineContext coroutineContext = complete.getContext();
        UndispatchedCoroutine vVar = null;
        Object oldValue2 = FlowCollector2.updateThreadContext(coroutineContext, null);
        // When the context has no thread elements, no undispatched completion is tracked.
        if (oldValue2 != FlowCollector2.NO_THREAD_ELEMENTS) {
            vVar = FocusUtils.updateUndispatchedCompletion(complete, coroutineContext, oldValue2);
        }
        try {
            this.uCont.resumeWith(result);
        } catch (Throwable th) {
            // On failure, the old value is restored when there is no undispatched completion or
            // its clearThreadContext returns true, and the error is then rethrown.
            if (vVar == null || vVar.clearThreadContext()) {
                FlowCollector2.restoreThreadContext(coroutineContext, oldValue2);
            }
            throw th;
        }
        // The same rule applies on success: the restore is skipped only when clearThreadContext
        // returns false.
        if (vVar != null && !vVar.clearThreadContext()) {
            return;
        }
        FlowCollector2.restoreThreadContext(coroutineContext, oldValue2);
    }
}
