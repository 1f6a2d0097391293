// Stand-ins for the fling pieces of Compose's ScrollingLogic: its NestedScrollDispatcher, which with
// no nested-scroll parent hands on no velocity, the fling itself, which the stand-in (it runs no
// decay animation) leaves wholly unconsumed, and onScrollStopped; and the pager's TargetedFlingBehavior
// and PagerState.stopScroll.
package unnamed

/** Compose's NestedScrollDispatcher with no parent attached: the parent consumes nothing. */
class NestedScrollDispatcher {
    suspend fun dispatchPreFling(available: Velocity2): Velocity2 = Velocity2(0L)

    suspend fun dispatchPostFling(consumed: Velocity2, available: Velocity2): Velocity2 = Velocity2(0L)
}

private val unattachedDispatcher = NestedScrollDispatcher()

val ScrollLogic.dispatcher: NestedScrollDispatcher
    get() = unattachedDispatcher

/** Answers the velocity the fling left over. */
suspend fun ScrollLogic.performFling(available: Velocity2): Velocity2 = available

/** Compose's FlingBehavior: flings from initialVelocity in scope and answers the velocity left. */
interface FlingBehavior {
    suspend fun performFling(scope: ScrollConsumer, initialVelocity: Float): Float
}

/** The default: the stand-in runs no decay animation, so a fling ends at once with all of its velocity left. */
private val defaultFlingBehavior = object : FlingBehavior {
    override suspend fun performFling(scope: ScrollConsumer, initialVelocity: Float): Float = initialVelocity
}

val ScrollLogic.flingBehavior: FlingBehavior
    get() = defaultFlingBehavior

/**
 * ScrollingLogic.onScrollStopped: a wheel's stop flings only with a fling behaviour other than the
 * default (the stand-in's is always the default); else the velocity along the axis is flung.
 */
suspend fun ScrollLogic.fling(velocity: Long, isMouseWheel: Boolean) {
    if (isMouseWheel && flingBehavior === defaultFlingBehavior) return
    TimeDeltaCoroutine(this).execute(Velocity2(toOffset(toFloat(velocity))))
}

/** Compose's TargetedFlingBehavior: a fling that reports its remaining distance as it goes. */
interface TargetedFlingBehavior {
    suspend fun performFling(scope: ScrollConsumer, initialVelocity: Float, onRemainingDistanceUpdated: (Float) -> Unit): Float
}

/** PagerState.stopScroll: the stand-in pager jumps to its pages, so no scroll is ever running to stop. */
suspend fun PagerState.stopScroll() {
}
