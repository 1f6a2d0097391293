/*
 * Stores a resumed result and calls the owner's transmit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends BaseContinuation {
    public final Transmitter owner;
    public int label;
    public Object result;

    public ResumeContinuation(Transmitter transmitter, Continuation continuation) {
        super(continuation);
        this.owner = transmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transmit(this);
    }
}
