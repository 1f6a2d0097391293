package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines scope factory.
 */
public final class ContextRunner {

    /** A scope over the given context; a Job is added when the context has none. */
    public static CoroutineScope contextOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
