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

/**
 * An action on a screen state, by kind: 6 (authFlowChallenge posts it to the challenge's events)
 * sets the state to its key; 9 (the root header's action) opens the inbox, keeping the update state,
 * context and seen update it was built with (guess: nothing else reads them); 17 (the results'
 * finalize button) sets its state to true (guess: the confirmation it opens).
 */
class StateAction private constructor(
    @JvmField val kind: Int,
    @JvmField val state: MutableState?,
    @JvmField val key: Any?,
    @JvmField val context: android.content.Context?,
    @JvmField val extra: Any?,
) : () -> Unit {
    constructor(kind: Int, key: String?, state: MutableState?) : this(kind, state, key, null, null)

    constructor(inboxOpen: MutableState, updates: State, context: android.content.Context, seenUpdate: IntState, kind: Int) :
        this(kind, inboxOpen, updates, context, seenUpdate)

    constructor(state: MutableState, kind: Int) : this(kind, state, null, null, null)

    override fun invoke() {
        when (kind) {
            6 -> state!!.value = key
            9 -> {
                state!!.value = true
                // Opening the inbox sees the offered release: its version is the seen update, which
                // the badge counts past and the inbox keeps in ui29-inbox.
                val offered = ((key as State).value as UiState).offeredRelease
                if (offered != null) {
                    (extra as IntState).intValue = offered.versionCode
                    context!!.getSharedPreferences("ui29-inbox", 0).edit().putInt("update-seen", offered.versionCode).apply()
                }
            }
            else -> state!!.value = true
        }
    }
}
