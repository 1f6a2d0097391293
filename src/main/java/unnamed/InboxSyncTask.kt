/*
 * Suspend lambda that runs NotificationInbox.inboxSync once with the two flags it holds. invoke
 * builds a fresh instance through create and starts it, and label records whether the call has
 * already begun.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The inbox sync that NotificationInbox.syncInbox runs on the IO dispatcher: history backfill
 * continues from the stored cursor, the baseline loads the newest page.
 */
class InboxSyncTask(
    val inbox: NotificationInbox,
    val allowHistoryBackfill: Boolean,
    val allowBaseline: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Each invoke works on a new copy, so label starts at 0 for every run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1) as InboxSyncTask).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = InboxSyncTask(inbox, allowHistoryBackfill, allowBaseline, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // When resumed after a suspension, this rethrows any failure of inboxSync.
        result.getOrThrow()
        // On the first entry, label becomes 1 and the sync starts. If the sync suspends,
        // COROUTINE_SUSPENDED goes up to the caller. On resumption label is 1, so the method skips
        // straight to returning Unit.
        if (label == 0) {
            label = 1
            val outcome = suspend { inbox.inboxSync(allowHistoryBackfill, allowBaseline) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}
