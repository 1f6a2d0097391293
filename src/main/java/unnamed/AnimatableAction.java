package unnamed;

/** Reads an Animatable's current value when asked (kind 0: the bonus transfer's progress). */
public final class AnimatableAction {
    public final FlowRepository animatable;
    public final int kind;

    public AnimatableAction(FlowRepository animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    public final Object get() {
        return animatable.value();
    }
}
