/*
 * Animates the drag offset toward the anchor position of target, starting from the current offset,
 * or from 0 when that offset is NaN. When the target has no position (NaN), it does not animate at
 * all.
 */
package unnamed

class SmoothScrollCoroutine(
    private val anim: Anim,
    private val velocity: Float,
    private val spec: Any?
) {
    suspend operator fun invoke(scope: FloatReceiver, key: AnchorPositions, target: Any?) {
        val targetOffset = key.positionOf(target)
        if (!targetOffset.isNaN()) {
            val current = AnimState()
            current.value = if (anim.dragState.offset
                    .isNaN()
            ) 0.0f else anim.dragState.offset
            val start = current.value
            val step = AnimationStepLambda(scope, current, 1)
            animate(
                start,
                targetOffset,
                velocity,
                spec,
                step
            )
        }
    }
}
