/*
 * Resumes a suspended runCoroutine call: invokeSuspend stores the result, sets the top bit of
 * flags and calls runCoroutine again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends BaseContinuation {
    public Object result;
    public int flags;

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags = flags | Integer.MIN_VALUE;
        return ChatUiHelpers.runCoroutine(null, null, this);
    }

    public ResumeContinuation2(Continuation continuation) {
        super(continuation);
    }
}
