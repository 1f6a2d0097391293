/*
 * Flings along the owner's orientation, starting from delta on that axis. It writes the fling's
 * result into the latch for that axis only. reverseIfNeeded is applied both to the start value and
 * to the result.
 */
package unnamed

internal class ScrollAnimator(
    private val owner: ScrollLogic,
    private val latch: Latch,
    private val delta: Long
) {

    suspend operator fun invoke(scrollSession: ScrollSession) {
        val orientation = owner.orientation
        val easing = ScrollEasing(owner, scrollSession)
        // Captured before the fling, so the other axis keeps its pre-fling value.
        var previousValue = latch.value
        val initial = owner.reverseIfNeeded(if (orientation == Orientation.Horizontal) LongValue.x(delta) else LongValue.y(delta))

        val result = owner.flingBehavior.performFling(easing, initial)
        val resultPixels = owner.reverseIfNeeded(result)

        latch.value = if (owner.orientation == Orientation.Horizontal) {
            LongValue.of(resultPixels, LongValue.y(previousValue))
        } else {
            LongValue.of(LongValue.x(previousValue), resultPixels)
        }
    }

}
