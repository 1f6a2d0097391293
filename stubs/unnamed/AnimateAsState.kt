// Stand-in for Jetpack Compose's animateColorAsState and animateValueAsState: no frames are run, the
// state holds the target at once (the value jumps to the target, as in the Transition stand-in).
@file:JvmName("AnimateAsStateKt")

package unnamed

/** animateColorAsState(targetValue, animationSpec): the target colour, boxed. */
fun animateColorAsState(targetValue: Long, animationSpec: FiniteAnimationSpec?, composer: Composer): State =
    SnapshotStateKt.rememberUpdatedState(Color3(targetValue), composer)

/** animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label). */
fun animateValueAsState(
    targetValue: Any?, typeConverter: TwoWayConverter, animationSpec: FiniteAnimationSpec?, visibilityThreshold: Any?,
    label: String?, composer: Composer, changed: Int, defaults: Int,
): State = SnapshotStateKt.rememberUpdatedState(targetValue, composer)
