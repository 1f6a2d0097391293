package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: each animation step drags the anchored state to the value and keeps it as the current one.
 */
public final class AnimationStepLambda implements Function2<Float, Float, Unit> {
    public final FloatReceiver scope;
    public final AnimState current;
    public final int kind;

    public AnimationStepLambda(FloatReceiver scope, AnimState current, int kind) {
        this.scope = scope;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Float value, Float velocity) {
        float next = value;
        this.scope.accept(next);
        this.current.value = next;
        return Unit.INSTANCE;
    }
}
