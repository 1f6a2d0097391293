package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PollLoop(private val service: ConnectionStore) : suspend (CoroutineScope) -> Unit {
    /**
     * The form SwitchedLambda kind 3 launches (completion and kind as a compiled suspend lambda
     * takes them): run as a block, it is the 30 s poll loop (guess: the loop ConnectionStore's sync
     * is documented for).
     */
    constructor(service: ConnectionStore, completion: Continuation<*>?, kind: Int) : this(service)

    override suspend fun invoke(scope: CoroutineScope) {
        pollEvery30Seconds()
    }

    suspend fun pollConnection() {
        service.sync()
    }

    suspend fun launchPredictions() {
        CoroutineRunner.runWith(CoroutineDispatchers.io, PredictionsFetcher(service.playerCard, false) as Function2<CoroutineScope, Continuation<Any?>, Any?>)
    }

    /**
     * Syncs once at once, then every 30 s until the coroutine is cancelled.
     */
    suspend fun pollEvery30Seconds() {
        service.sync()

        while (true) {
            Delays.delay(30_000L)
            service.sync()
        }
    }

    /**
     * Each fetch finishes before the wait starts, so runs are 30 s plus fetch time apart.
     */
    suspend fun predictionLoop() {
        while (true) {
            CoroutineRunner.runWith(CoroutineDispatchers.io, PredictionsFetcher(service.playerCard, false) as Function2<CoroutineScope, Continuation<Any?>, Any?>)
            Delays.delay(30_000L)
        }
    }

    suspend fun syncConnection() {
        service.sync()
    }
}
