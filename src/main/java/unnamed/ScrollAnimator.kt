package unnamed

internal class ScrollAnimator(
    private val owner: Owner,
    private val latch: Latch,
    private val delta: Long
) {

    suspend operator fun invoke(scrollSession: ScrollSession) {
        val orientation = owner.axis
        val easing = ScrollEasing(owner, scrollSession)
        // The offset is captured before animating, so changes to latch during the animation are
        // overwritten.
        var previousValue = latch.value
        // Only the component of delta along the owner's axis starts the animation.
        val initial = owner.toPixels(if (orientation == ScrollAxis.Horizontal) ScrollHelper.deltaX(delta) else ScrollHelper.deltaY(delta))

        val result = owner.animation.animate(easing, initial)
        val resultPixels = owner.toPixels(result)

        latch.value = if (owner.axis == ScrollAxis.Horizontal) {
            ScrollHelper.offset(value = previousValue, dx = resultPixels)
        } else {
            ScrollHelper.offset(value = previousValue, dy = resultPixels)
        }
    }

}
