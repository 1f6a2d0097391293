/*
 * Continuation for SessionViewModel.suspendSession. On resume it stores the result, sets the sign
 * bit of label, and calls suspendSession again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends BaseContinuation {
    public String spilledText;
    public Object result;
    public final SessionViewModel owner;
    public int label;

    public SuspendWrapper(SessionViewModel sessionViewModel, Continuation continuation) {
        super(continuation);
        this.owner = sessionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendSession(null, null, this);
    }
}
