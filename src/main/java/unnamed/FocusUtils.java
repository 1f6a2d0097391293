package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

/**
 * kotlinx.coroutines thread-context support: the undispatched completion that restores a thread
 * context after the continuation resumes.
 */
public final class FocusUtils {

    public static UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }

    /** Whether two pointer ids are the same pointer. */
    public static boolean idsEqual(long id, long other) {
        return id == other;
    }
}
