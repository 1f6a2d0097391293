/*
 * Runs auth and sync work for a DeepLinkViewModel as coroutine bodies, with one class covering
 * eight routines picked by variant. The routines are a delayed refreshAll with either flag, a
 * repeating connection sync guarded by activeSync, an account fetch under "auth_failure", an
 * account reset, a one-off sync, a tracked refresh that updates refreshState and sends a
 * "refresh_result" event, and a section refresh that first handles the notifications inbox. invoke
 * asks create for a fresh copy that keeps variant, owner and accountId, then starts invokeSuspend
 * on it. Each suspension stores a resume point in step, so a resume re-enters the same branch and
 * skips work already done. InboxStoreTask carries the background steps of the last routine.
 */
package unnamed

import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class AuthRefreshTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running branch: 0 before the first run, then the number of the
     * suspension last entered; a value the branch does not expect ends in Errors.fail and null.
     */
    @JvmField
    var step: Int = 0

    /**
     * Selects the routine in invokeSuspend: 0 to 6 have their own branches, and any other value
     * runs the else branch, which create turns into 7.
     */
    @JvmField
    val variant: Int

    /**
     * Read only by variant 3 (given to RepositoryTask), 4 (must be non-null, or the !! at
     * resetForAccount throws), 6 (a section-error key, where null skips that check) and 7
     * (compared with "notifications" and handed to InboxStoreTask, whose kind 11 path does not
     * read it).
     */
    @JvmField
    val accountId: String?

    @JvmField
    val owner: DeepLinkViewModel?

    constructor(accountId: String?, owner: DeepLinkViewModel?, completion: Continuation<Any?>?) : super(2, completion) {
        // This constructor always yields variant 7; its argument order puts accountId first,
        // unlike the other constructor.
        variant = 7
        this.accountId = accountId
        this.owner = owner
    }

    /**
     * Takes the variant explicitly; create uses this constructor for variants 0 to 6 and the other
     * one for every other value.
     */
    constructor(owner: DeepLinkViewModel?, accountId: String?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.owner = owner
        this.accountId = accountId
    }

    /**
     * p1 is the scope, which create ignores; the work runs on a fresh copy whose step starts at 0,
     * and resuming it with Unit starts it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>?
        return (create(completion, scope) as AuthRefreshTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * value is unused. For example, variant 3 copies to variant 3, while a task built with variant
     * 9 copies to variant 7.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val owner = this.owner
        val accountId = this.accountId
        return when (variant) {
            0, 1, 2, 3, 4, 5, 6 -> AuthRefreshTask(owner, accountId, completion, variant)
            else -> AuthRefreshTask(accountId, owner, completion)
        }
    }

    /**
     * Every branch follows one pattern: on step 0 it does its first work and sets step before each
     * call that may return COROUTINE_SUSPENDED; on resume, step says where to continue, and
     * result.getOrThrow rethrows a failure of the awaited call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val owner = this.owner
        val accountId = this.accountId
        when (variant) {
            // Waits 120 ms, then awaits refreshAll(false). A null owner or repository ends the
            // branch after the wait. Resuming at step 1 falls through to the refresh, and resuming
            // at step 2 just finishes.
            0 -> {
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.step = 1
                    if (Delays.delay(120L, this) === suspended) {
                        return suspended
                    }
                }
                if (owner != null) {
                    val repository = owner.authRepository
                    if (repository != null) {
                        this.step = 2
                        if (suspend { repository.refreshAll(false) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Same as variant 0, but calls refreshAll(true).
            1 -> {
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.step = 1
                    if (Delays.delay(120L, this) === suspended) {
                        return suspended
                    }
                }
                if (owner != null) {
                    val repository = owner.authRepository
                    if (repository != null) {
                        this.step = 2
                        if (suspend { repository.refreshAll(true) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // A runner that finds activeSync null stores its own Job there and then syncs every 30
            // seconds until it is cancelled. A runner that finds activeSync set only syncs once
            // and returns.
            2 -> {
                val step = this.step
                // syncFirst decides whether a sync comes before the wait loop. Resuming after a
                // sync (step 2) clears it, so the next move is the 30-second wait. Resuming after
                // the wait (step 3) keeps it, so a sync follows.
                var syncFirst = true
                if (step != 0) {
                    if (step == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    if (step == 2) {
                        result.getOrThrow()
                        syncFirst = false
                    } else {
                        if (step != 3) {
                            Errors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                    }
                } else {
                    result.getOrThrow()
                    val repository = owner!!.authRepository
                    // With a sync already running, sync once and stop.
                    if (repository.activeSync != null) {
                        this.step = 1
                        if (suspend { repository.connectionStore.sync() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // activeSync is set before the first sync, so a runner started during that
                    // sync already sees it and takes the sync-once path.
                    repository.activeSync = context[kotlinx.coroutines.Job]
                }
                if (syncFirst) {
                    this.step = 2
                    if (suspend { owner!!.authRepository.connectionStore.sync() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Sync again every 30 seconds.
                do {
                    // When the delay suspends, the loop is left and COROUTINE_SUSPENDED is
                    // returned, and the resume re-enters at step 3. The loop only keeps spinning
                    // in place when both the delay and the sync finish without suspending.
                    this.step = 3
                    if (Delays.delay(30000L, this) === suspended) {
                        break
                    }
                    this.step = 2
                } while (suspend { owner!!.authRepository.connectionStore.sync() }.startCoroutineUninterceptedOrReturn(this) !== suspended)
                // Both ways out of the loop are suspensions, so this branch never returns Unit
                // itself.
                return suspended
            }
            // Awaits fetchAccount once; resuming at step 1 just finishes.
            3 -> {
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = owner!!.authRepository
                    this.step = 1
                    // Runs the repository task as a client action reported under "auth_failure" (runTracked -> fetchAccount).
                    if (suspend { repository.fetchAccount("auth_failure", RepositoryTask(repository, accountId, null, 2) as suspend () -> Unit) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // step is set to 1 although nothing here suspends; the branch returns Unit straight
            // after resetForAccount.
            4 -> {
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = owner!!.authRepository
                    this.step = 1
                    repository.resetForAccount(accountId!!)
                }
                return Unit
            }
            // A single connectionStore.sync, with no activeSync check.
            5 -> {
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = owner!!.authRepository
                    this.step = 1
                    if (suspend { repository.connectionStore.sync() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // On resume, result.getOrThrow sits inside the try, so a failed refreshAll is captured
            // and still reported before being rethrown. On the first run it sits outside the try,
            // so a failure there is thrown with no report.
            6 -> {
                val step = this.step
                val success = "success"
                if (step != 0) {
                    if (step != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    result.getOrThrow()
                }
                // Holds the caught throwable, or null when the refresh and the state update both
                // finished.
                val failure: Throwable? = try {
                    if (step != 0) {
                        result.getOrThrow()
                    } else {
                        this.step = 1
                        if (suspend { owner!!.authRepository.refreshAll(true) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    val store = owner!!.refreshState
                    val sessionState = owner.authRepository.stateHolder
                    // The refresh failed if the state says so, the current screen's sections hold an
                    // error, or accountId (a section key) has one. A null accountId skips the map
                    // lookup.
                    val pending = (sessionState.state.value as ClientState).refreshFailed ||
                        owner.authRepository.hasDataForScreen() ||
                        accountId != null && (sessionState.state.value as ClientState).sectionErrors.get(accountId) != null
                    // Example: with refreshFailed false, hasDataForScreen false and accountId
                    // "feed" present in sectionErrors, this stores RefreshState(failed = true).
                    store.value = RefreshState(failed = pending)
                    null
                } catch (e: Throwable) {
                    e
                }
                // The refresh state is settled and reported on success and on failure.
                val store = owner!!.refreshState
                // finished receives the value written above, or the earlier value when refreshAll
                // threw; the reported result is read back from the stored value.
                store.value = RefreshState.finished(store.value)
                val params = Collections.singletonMap(
                    "result",
                    if (store.value.failed) "failed" else success
                )
                // The event is sent before any failure is rethrown, so a failed refresh is both
                // reported and propagated to the caller.
                TelemetryManager.recordEventWithDefaults("refresh_result", params)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            else -> {
                // Runs for variant 7 and any other variant without a branch of its own. For the
                // "notifications" key, it marks the inbox read for the signed-in user and then
                // syncs the inbox; every key then gets a section refresh on
                // DispatcherHolder.background. owner!! is read before step is checked, so a null
                // owner throws even on resume.
                val repository = owner!!.authRepository
                val step = this.step
                // refreshStore carries across a resume whether the inbox steps apply: resuming
                // after the read marker (step 1) still needs the inbox sync, and resuming after
                // the sync (step 2) does not.
                var refreshStore: Boolean
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            if (step == 3) {
                                result.getOrThrow()
                                return Unit
                            }
                            Errors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                        refreshStore = false
                    } else {
                        result.getOrThrow()
                        refreshStore = true
                    }
                } else {
                    result.getOrThrow()
                    refreshStore = accountId == "notifications"
                    if (refreshStore) {
                        val store = repository.dataStore
                        val profile = (owner.authRepository.stateHolder.state.value as ClientState).data
                        // Without signed-in data the id is null and InboxStoreTask skips markRead,
                        // but the inbox sync still runs.
                        val profileId = if (profile != null) profile.user.id else null
                        this.step = 1
                        if (CoroutineRunner.runWith(DispatcherHolder.background, InboxStoreTask(store, profileId, null, 6) as Function2<CoroutineScope, Continuation<Any?>, Any?>, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (refreshStore) {
                    val store = repository.dataStore
                    this.step = 2
                    if (suspend { NotificationInbox.syncInbox(store, 0) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Reached for every key; resuming at step 3 ends the branch.
                this.step = 3
                if (CoroutineRunner.runWith(DispatcherHolder.background, InboxStoreTask(repository, accountId, null, 11) as Function2<CoroutineScope, Continuation<Any?>, Any?>, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}

/**
 * AuthRefreshTask's IO steps, by kind: 6 sends the inbox's pending read marker for the signed-in
 * user before the inbox is synced (none without a user), 11 refreshes the repository's current
 * section (the pull-to-refresh of every screen). Guesses: what each step does is read from the
 * members beside them; the code names neither.
 */
class InboxStoreTask(private val target: Any, private val id: String?, completion: Continuation<Any?>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Runs inside CoroutineRunner.runWith on the background dispatcher. Any kind other than 6
     * takes the refreshSection path, where id is unused. target must be the type that kind
     * expects, or the cast throws.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 6) {
            if (id != null) (target as NotificationInbox).markRead(id)
        } else {
            (target as AuthRepository).refreshSection(true)
        }
        return Unit
    }
}
