// Stand-ins for the fling pieces of Compose's ScrollingLogic: its NestedScrollDispatcher, which with
// no nested-scroll parent hands on no velocity, and the fling itself, which the stand-in (it runs no
// decay animation) leaves wholly unconsumed.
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

/** Compose's FlingBehavior: the stand-in runs no decay animation, so a fling ends at once with all of its velocity left. */
class FlingBehavior {
    suspend fun performFling(scope: ScrollConsumer, initialVelocity: Float): Float = initialVelocity
}

private val defaultFlingBehavior = FlingBehavior()

val ScrollLogic.flingBehavior: FlingBehavior
    get() = defaultFlingBehavior
