package unnamed;

/** Reads an Animatable's current value when asked (kind 0: the bonus transfer's progress, 1: the bonus wheel's). */
public final class AnimatableAction implements kotlin.jvm.functions.Function0<Object> {
    public final FlowRepository animatable;
    public final int kind;

    public AnimatableAction(FlowRepository animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    public final Object get() {
        return animatable.value();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
