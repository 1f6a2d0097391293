// Stand-in for Jetpack Compose's Transition.animateValue: the animation's value jumps to the
// target value, with no frames between (the stand-in does not animate).
package unnamed;

public final class TransitionKt {
    private TransitionKt() {
    }

    public static TransitionAnimationState animateValue(Transition transition, Object initialValue, Object targetValue,
                                                        FiniteAnimationSpec animationSpec, TwoWayConverter typeConverter, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        TransitionAnimationState animation;
        if (remembered == SlotTable.EMPTY) {
            animation = new TransitionAnimationState(initialValue);
            composer.updateRememberedValue(animation);
        } else {
            animation = (TransitionAnimationState) remembered;
        }
        animation.value.setValue(targetValue);
        return animation;
    }
}
