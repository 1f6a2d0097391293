/*
 * Collects key.repository() into a ZeroSignal built from state, as one of two coroutine bodies:
 * variant 0 gives ZeroSignal the argument 0, and any other variant gives it 2. invoke builds a
 * fresh copy through create, which maps every variant other than 0 to 1, and starts it with Unit.
 * The body finishes when collect returns without suspending, or when it is resumed at step 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class RetryingFetchTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * 0 before collecting, 1 while collect is pending; any other value on resume returns null
     * after Errors.fail.
     */
    @JvmField
    var step: Int = 0

    @JvmField
    val variant: Int

    /**
     * Only its repository() result is used, read once when collection starts; a null key throws
     * there.
     */
    @JvmField
    val key: RepositoryProvider?

    @JvmField
    val state: StateTarget?

    constructor(key: RepositoryProvider?, state: StateTarget?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.key = key
        this.state = state
    }

    /**
     * The scope argument is passed to create but not kept.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>?
        return (create(completion, scope) as RetryingFetchTask).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> RetryingFetchTask(key, state, completion, 0)
            else -> RetryingFetchTask(key, state, completion, 1)
        }
    }

    /**
     * On resume at step 1, result.getOrThrow rethrows a failed collect.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val state = this.state
        val key = this.key
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val step = this.step
                if (step != 0) {
                    if (step == 1) {
                        result.getOrThrow()
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val repository = key!!.repository()
                    val collector = ZeroSignal(state, 0)
                    this.step = 1
                    if (repository.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Same as variant 0 apart from the ZeroSignal argument 2.
                val step = this.step
                if (step != 0) {
                    if (step == 1) {
                        result.getOrThrow()
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val repository = key!!.repository()
                    val collector = ZeroSignal(state, 2)
                    this.step = 1
                    if (repository.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
