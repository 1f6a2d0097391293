// Stand-in for Jetpack Compose's tween animation spec and Animatable.animateTo, over the Animatable
// stand-in (FlowRepository): the value reaches the target once the spec's delay and duration have
// passed; nothing is drawn in between.
package unnamed

import kotlinx.coroutines.delay

class TweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: Any?)

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null) = TweenSpec(durationMillis, delayMillis, easing)

suspend fun FlowRepository.animateTo(targetValue: Any?, animationSpec: TweenSpec) {
    delay((animationSpec.delayMillis + animationSpec.durationMillis).toLong())
    snapTo(targetValue)
}

/**
 * Compose's animate(initialValue, targetValue, initialVelocity, animationSpec, block): the value
 * reaches the target once a tween's delay and duration have passed, and block sees it then.
 */
suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: Any?, block: (Float, Float) -> Unit) {
    if (animationSpec is TweenSpec) {
        delay((animationSpec.delayMillis + animationSpec.durationMillis).toLong())
    }
    block(targetValue, 0.0f)
}

/**
 * AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation, block): the value
 * reaches the target once a tween's delay and duration have passed, and block sees it then.
 */
suspend fun FloatState.animate(targetValue: Float, animationSpec: Any?, sequentialAnimation: Boolean, block: (Float, Float) -> Unit) {
    if (animationSpec is TweenSpec) {
        delay((animationSpec.delayMillis + animationSpec.durationMillis).toLong())
    }
    floatValue = targetValue
    block(targetValue, 0.0f)
}
