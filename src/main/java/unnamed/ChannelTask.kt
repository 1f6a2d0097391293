/*
 * Runs one suspending transmit call as a coroutine body and completes with Unit. invoke starts a
 * fresh copy made by create with a successful Unit result. invokeSuspend then steps through label:
 * 0 starts transmit, and 1 handles the resume. Both caseIndex branches do the same work.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ChannelTask(
        private val transmitter: Transmitter,
        completion: Continuation<Any?>?,
        private val caseIndex: Int
) :
        SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    /**
     * Set to 1 before transmit is called, so a later resume enters the resume branch.
     */
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        val unbox = Result.success(Unit)
        val continuation = p2
        return when (caseIndex) {
            0 -> (create(continuation, p1) as ChannelTask).invokeSuspend(unbox)
            else -> (create(continuation, p1) as ChannelTask).invokeSuspend(unbox)
        }
    }

    /**
     * Any nonzero caseIndex is copied as 1; for example, 3 becomes 1.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (caseIndex) {
        0 -> ChannelTask(
                transmitter,
                completion, 0)
        else -> ChannelTask(
                transmitter,
                completion, 1)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                run {
                    when (label) {
                        0 -> {
                            result.getOrThrow()

                            label = 1
                            // If transmit suspends, the marker goes back to the caller, and
                            // transmit later resumes this task with label 1.
                            if (transmitter.transmit(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        // Rethrows a failure delivered on resume instead of finishing with Unit.
                        1 -> result.getOrThrow()
                        else -> {
                            // Other labels are reported and yield null.
                            Errors.report("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                }

                Unit
            }
            else -> {
                run {
                    when (label) {
                        0 -> {
                            result.getOrThrow()

                            label = 1
                            if (transmitter.transmit(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> result.getOrThrow()
                        else -> {
                            Errors.report("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                }

                Unit
            }
        }
    }
}
