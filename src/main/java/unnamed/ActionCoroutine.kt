package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ActionCoroutine(@JvmField val owner: AuthRepository, @JvmField val firstFlag: Boolean, @JvmField val secondFlag: Boolean, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var resumeLabel: Int = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ActionCoroutine(owner, firstFlag, secondFlag, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>?, p1 as CoroutineScope?) as ActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Label 0 starts loadMatches; label 1 is where a suspended loadMatches resumes. Any other label
     * means resume came before invoke.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when(this.resumeLabel) {
            0 -> {
                result.getOrThrow()
                // The label is set before the call, so a resume after COROUTINE_SUSPENDED goes to
                // branch 1 and does not start loadMatches again.
                this.resumeLabel = 1
                if (suspend { owner.loadMatches(firstFlag, secondFlag, null, null) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> {
                Errors.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
