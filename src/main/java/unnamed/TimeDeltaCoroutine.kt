package unnamed

class TimeDeltaCoroutine(
    val logic: ScrollLogic
) {

    /** Lets the dispatcher consume velocity before and after the fling and returns the velocity used. */
    suspend fun execute(velocity: Velocity2): Velocity2 {
        val preConsumed = logic.dispatcher.dispatchPreFling(velocity)
        val available = velocity - preConsumed
        val velocityLeft = logic.performFling(available)
        val postConsumed = logic.dispatcher.dispatchPostFling(available - velocityLeft, velocityLeft)
        // Returns the total velocity consumed, e.g. 100 with 20 pre-consumed, 30 left after the
        // fling and 10 post-consumed gives 80.
        return velocity - (velocityLeft - postConsumed)
    }
}
