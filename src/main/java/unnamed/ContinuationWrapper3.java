/*
 * Carries the result and label of a suspended FloatAnimator.animate call, and resumes it by
 * re-entering animate(0.0f, this) with itself as state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper3 extends BaseContinuation {
    public Object result;
    public int label;
    public final FloatAnimator owner;

    public ContinuationWrapper3(FloatAnimator animator, Continuation completion) {
        super(completion);
        this.owner = animator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(0.0f, this);
    }
}
