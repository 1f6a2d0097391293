package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A slot for a suspended continuation: DispatchLambda kind 9 cancels the one held with the failure
 * it is handed, then clears the slot.
 */
public final class ContinuationHolder {
    public CancellableContinuation continuation;
}
