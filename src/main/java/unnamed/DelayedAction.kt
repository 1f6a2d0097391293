/*
 * Suspends the caller for delayMillis; cancelling the coroutine ends the wait early.
 */
package unnamed

internal class DelayedAction {

    suspend operator fun invoke(delayMillis: Long) {
        kotlinx.coroutines.delay(delayMillis)
    }

}
