/*
 * Runs as a two-argument suspend lambda that emits one press interaction into the session's
 * interaction source and then finishes with Unit. invoke builds a fresh copy through create, bound
 * to the given continuation, and starts it with a successful Unit result. invokeSuspend then
 * either completes at once or returns COROUTINE_SUSPENDED when emit suspends, and is resumed later
 * with label 1. All four variant branches share the same label protocol and differ only in the
 * event built from cid.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * variant picks what is sent to session.interactionSource: 0 and 1 send PressRelease(cid), 2 sends cid
 * itself, 3 sends PressCancel(cid).
 */
class ActionDispatcher(val session: InteractionNode, val cid: PressStart, completion: Continuation<Any?>?, val variant: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 means not yet started and 1 means emit was already called; any other value
     * reaches the failure branch.
     */
    var label = 0

    /**
     * p1 is the coroutine scope and p2 the continuation; the scope is only cast, never stored,
     * since no branch reads it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as ActionDispatcher).invokeSuspend(Result.success(Unit))

    /**
     * Copies keep session, cid and variant, so a variant 2 dispatcher always yields another
     * variant 2 one; any variant other than 0, 1 or 2 becomes 3.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (variant) {
        0 -> ActionDispatcher(session, cid, completion, 0)
        1 -> ActionDispatcher(session, cid, completion, 1)
        2 -> ActionDispatcher(session, cid, completion, 2)
        else -> ActionDispatcher(session, cid, completion, 3)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stays Unit when the source is null or emit completes without suspending, so the lambda
        // then returns Unit at once.
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        when (variant) {
            0 -> {
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        // Resumed after a suspended emit: this rethrows any failure from emit, and
                        // otherwise the result is Unit.
                        result.getOrThrow()
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val loader = session.interactionSource
                    // A null interaction source skips the emit entirely and leaves label at 0.
                    if (loader != null) {
                        val event = PressRelease(cid)
                        // Label 1 is set before emit so a suspended emit resumes into the branch
                        // that only checks the result.
                        label = 1
                        if (loader.emit(event, this) === suspended) outcome = suspended
                    }
                }
            }
            1 -> {
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        result.getOrThrow()
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val loader = session.interactionSource
                    if (loader != null) {
                        val event = PressRelease(cid)
                        label = 1
                        if (loader.emit(event, this) === suspended) outcome = suspended
                    }
                }
            }
            2 -> {
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        result.getOrThrow()
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val loader = session.interactionSource
                    if (loader != null) {
                        label = 1
                        // Variant 2 passes the PressStart without wrapping it.
                        if (loader.emit(cid, this) === suspended) outcome = suspended
                    }
                }
            }
            else -> {
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        result.getOrThrow()
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val loader = session.interactionSource
                    if (loader != null) {
                        // Only this branch wraps cid as a cancel rather than a release.
                        val event = PressCancel(cid)
                        label = 1
                        if (loader.emit(event, this) === suspended) outcome = suspended
                    }
                }
            }
        }
        // Either Unit, null after the failure call, or COROUTINE_SUSPENDED, which tells the caller
        // to wait for a resume.
        return outcome
    }
}
