/*
 * Cancellation with message code 1. A variant of 1 selects the scope-left message; any other value
 * selects the rememberCoroutineScope message.
 */
package unnamed;

public final class ScopeLeftException extends CompositionCancellation {
    public ScopeLeftException(int variant) {
        super(1, variant == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
    }
}
