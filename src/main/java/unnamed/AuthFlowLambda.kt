package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The auth screen's effects as the composables launch them, by kind. Kind 1 (BetMessages) runs
 * authFlowCollect with the lifecycle (second), context (third), update checker (fourth) and the
 * update-dialog request (first). No caller builds another kind.
 */
class AuthFlowLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1) as AuthFlowLambda).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = AuthFlowLambda(first, second, third, fourth, completion, kind)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (label == 0) {
            label = 1
            val outcome = when (kind) {
                1 -> suspend { authFlowCollect(second as Lifecycle, third as Context, fourth as UpdateChecker, first as Boolean) }.startCoroutineUninterceptedOrReturn(this)
                else -> throw UnsupportedOperationException("AuthFlowLambda kind $kind")
            }
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}

suspend fun authFlowChallenge(contest: ChallengeHost, rowcount: String, index: MutableState, reset: Boolean)
{
 if (reset) {
  contest.events.queue.send(StateAction(6, rowcount, index))
 }
}

suspend fun authFlowCollect(lifecycle: Lifecycle, context: Context, config: UpdateChecker, reset: Boolean)
{
 if (reset) {
  // Suspends until the lifecycle is destroyed, running an automatic update check (at most one a
  // minute) each time it reaches RESUMED and cancelling that run when it drops below.
  lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { config.checkForUpdates(false) }
 }
}

suspend fun authFlowProgress(animation: FlowRepository, reset: Boolean, spec: TweenSpec, onFinished: () -> Unit)
{
 val reason = if (reset) 1.0f else 0.0f
 animation.animateTo(reason, spec)
 onFinished()
}

suspend fun authFlowUpdate(handler: MutableState, callback: MutableInteractionSource?, reset: Boolean)
{
 // Without a pending press there is nothing to end.
 val value = handler.value as PressStart? ?: return
 val event: Interaction = if (reset) PressCancel(value) else PressRelease(value)
 // The pending press is cleared even when there is no sink to notify.
 callback?.emit(event)
 handler.value = null
}

/** What authFlowChallenge posts to: its events' queue, read in order by whoever handles them. */
class ChallengeHost {
    @JvmField
    val events = Events()

    class Events {
        @JvmField
        val queue = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)
    }
}

/** An event carrying a key and the state it concerns, by kind (authFlowChallenge posts kind 6). */
class StateAction(@JvmField val kind: Int, @JvmField val key: String?, @JvmField val state: MutableState?)
