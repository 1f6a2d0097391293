/*
 * Resumes a suspended AnimationKt.animateTo call. invokeSuspend stores the resumed result in
 * value, sets the sign bit of labelBits, and calls animateTo again with null and zero arguments,
 * passing this continuation last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimationContinuation extends BaseContinuation {
    public float alpha;
    public AnimatableValue spec;
    public AnimState animation;
    public Object value;
    public int labelBits;

    public AnimationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        return AnimationKt.animateTo(null, 0.0f, null, null, null, this);
    }
}
