package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context sum as CoroutineContext.plus implements it: elements of the added context
 * replace those with the same key, and the interceptor is kept last.
 */
public final class ChatUiHelpers {

    public static CoroutineContext foldMergedKeys(CoroutineContext context, CoroutineContext added) {
        return CoroutineContext.DefaultImpls.plus(context, added);
    }
}
