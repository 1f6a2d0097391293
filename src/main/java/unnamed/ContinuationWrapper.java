/*
 * Resumes a suspended AuthRepository.fetchAccount call. invokeSuspend records the result in value,
 * sets the sign bit of labelBits, and calls fetchAccount on the owning repository again with null
 * arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContinuationWrapper extends BaseContinuation {
    public String result;
    public Function1 callback;
    public Object value;
    public int labelBits;
    public final AuthRepository owner;

    public ContinuationWrapper(AuthRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        return this.owner.fetchAccount(null, null, this);
    }
}
