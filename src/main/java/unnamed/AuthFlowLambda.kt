package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun authFlowChallenge(contest: ChallengeHost, rowcount: String, index: MutableState, reset: Boolean)
{
 if (reset) {
  EventQueue.send(contest.events.queue, StateAction(6, rowcount, index))
 }
}

suspend fun authFlowCollect(lifecycle: Lifecycle, context: Context, config: ScreenConfig, reset: Boolean)
{
 if (reset) {
  // Suspends until the lifecycle is destroyed, running onResumed each time it reaches RESUMED and
  // cancelling that run when it drops below.
  lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { config.onResumed(context) }
 }
}

suspend fun authFlowProgress(animation: FlowRepository, reset: Boolean, spec: TweenSpec, onFinished: () -> Unit)
{
 val reason = if (reset) 1.0f else 0.0f
 animation.animateTo(reason, spec)
 onFinished()
}

suspend fun authFlowUpdate(handler: MutableState, callback: InteractionSource?, reset: Boolean)
{
 // Without a pending press there is nothing to end.
 val value = handler.value as PressStart? ?: return
 val event: Interaction = if (reset) PressCancel(value) else PressRelease(value)
 // The pending press is cleared even when there is no sink to notify.
 callback?.emit(event)
 handler.value = null
}
