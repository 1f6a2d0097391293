package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspending call made by a {@link ContinuationDelegate}; resuming it
 * stores the result and re-enters the delegate.
 */
public final class DelegatingContinuation extends BaseContinuation {
    public int index;
    public PendingValue pending;
    public Object result;
    public int label;
    public final ContinuationDelegate delegate;

    public DelegatingContinuation(ContinuationDelegate delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label; the lower bits keep their value when the delegate is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(0, null, this);
    }
}
