package unnamed

class SmoothScrollCoroutine(
    private val anim: Anim,
    private val velocity: Float,
    private val spec: RetryingFetchTask
) {
    suspend operator fun invoke(scope: StoreKey, key: RequestKey, target: AnchorTarget) {
        val targetOffset = key.offsetOf(target)
        // A NaN target means there is nothing to scroll to.
        if (!targetOffset.isNaN()) {
            val current = AnimState()
            // A NaN current offset is treated as 0 so the animation has a numeric start.
            current.value = if (anim.state.offset.currentValue()
                    .isNaN()
            ) 0.0f else anim.state.offset.currentValue()
            val start = current.value
            val step = AnimationStepLambda(scope, current, 1)
            zk2.c(
                start,
                targetOffset,
                velocity,
                spec,
                step
            )
        }
    }
}
