package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context sum: elements of the second context replace those with the same key.
 */
public final class ContextUtils {

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
