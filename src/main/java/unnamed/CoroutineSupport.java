package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines context merging for a new coroutine: the added context is merged into the
 * scope's context, copying the copyable elements; a new coroutine also gets Dispatchers.Default
 * when it has no dispatcher.
 */
public final class CoroutineSupport {

    public static CoroutineContext combine(CoroutineContext scopeContext, CoroutineContext addedContext, boolean isNewCoroutine) {
        if (!isNewCoroutine) {
            return CoroutineContextKt.newCoroutineContext(scopeContext, addedContext);
        }
        CoroutineScope scope = () -> scopeContext;
        return CoroutineContextKt.newCoroutineContext(scope, addedContext);
    }
}
