/*
 * Drives sync sessions from the owner's events queue through two cooperating coroutine bodies.
 * Variant 1 loops while its scope is active: it receives events, ignores all but SyncStart, calls
 * handleStart, then hands a variant-0 job to owner.runUpdates. That job shares the session's
 * ObjectHolder: it passes each SyncUpdate to the collector, receives the next event into the
 * holder, and stops on SyncStop or SyncCancel. When runUpdates returns, variant 1 reads the last
 * event from the holder and calls handleStop or handleCancel; a CancellationException during a
 * session also leads to handleCancel. Across suspensions, both bodies park their locals in
 * scratch, pendingResult and source, and record the resume point in step.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ConnectionSyncJob : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Saves an ObjectHolder across a suspension. It holds the session holder in variant 0, and in
     * variant 1 around handleStart and runUpdates. It holds the fresh event holder around receive,
     * and is cleared before handleStop and handleCancel.
     */
    @JvmField
    var pendingResult: ObjectHolder? = null

    /**
     * Resume point. Variant 0 uses only 0 and 1 (waiting in receive). Variant 1 uses 1 for
     * receive, 2 for handleStart, 3 for runUpdates, 4 for handleStop, 5 for handleCancel after a
     * session's cancel event, and 6 for handleCancel after a CancellationException.
     */
    @JvmField
    var step: Int = 0

    /**
     * Holds the lambda argument stored by create (collector or scope). It is overwritten with the
     * current collector or scope before each suspension.
     */
    @JvmField
    var scratch: Any? = null

    // 0: forwards updates of one session, 1: the outer event loop
    @JvmField
    val variant: Int

    /**
     * Supplies the events queue and the handleStart, handleStop, handleCancel and runUpdates
     * calls; it is shared by the outer loop and every session job that loop creates.
     */
    @JvmField
    val owner: TrackBase?

    @JvmField
    var source: ObjectHolder? = null

    /**
     * Session forwarder that reads and writes the given holder; its collector arrives later as the
     * invoke argument.
     */
    constructor(source: ObjectHolder?, owner: TrackBase?, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        this.source = source
        this.owner = owner
    }

    /**
     * Outer event loop; source stays null until the loop saves a holder in it.
     */
    constructor(owner: TrackBase?, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        this.owner = owner
    }

    /**
     * Each call runs on a fresh copy from create, so concurrent calls never share step or holders.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                // The collector is only stored in scratch by create; invokeSuspend reads it from
                // there.
                val collector = p1 as Function1<Any?, Any?>?
                (create(p2 as Continuation<Any?>?, collector) as ConnectionSyncJob).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val scope = p1 as CoroutineScope?
                (create(p2 as Continuation<Any?>?, scope) as ConnectionSyncJob).invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * The copy keeps owner (and source for variant 0) and stores the invoke argument in scratch,
     * where invokeSuspend reads it as collector or scope.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val owner = this.owner
        return when (variant) {
            0 -> {
                val job = ConnectionSyncJob(source, owner, completion)
                job.scratch = value
                job
            }
            else -> {
                val job = ConnectionSyncJob(owner, completion)
                job.scratch = value
                job
            }
        }
    }

    /**
     * value keeps the resumed result, which is the received event when the body was waiting in
     * receive.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any? = result.getOrNull()
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val owner = this.owner
        when (variant) {
            // resumed means value holds a freshly received event that must be written to the
            // holder before the next check.
            0 -> {
                val source = this.source
                val step = this.step
                var holder: ObjectHolder? = null
                val collector: Function1<Any?, Any?>?
                var resumed: Boolean
                if (step != 0) {
                    if (step != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = this.pendingResult
                    collector = this.scratch as Function1<Any?, Any?>?
                    result.getOrThrow()
                    resumed = true
                } else {
                    result.getOrThrow()
                    collector = this.scratch as Function1<Any?, Any?>?
                    resumed = false
                }
                // Example: the holder starts with SyncStart from the outer loop. The first pass
                // skips it (neither stop nor update) and receives SyncUpdate; the next pass hands
                // that update to the collector and receives SyncStop; the pass after that breaks,
                // leaving SyncStop in the holder for the outer loop to read.
                while (true) {
                    val event: DragEvent?
                    if (resumed) {
                        event = value as DragEvent?
                    } else {
                        val current = source!!.value
                        // A stop or cancel event ends the forwarding loop.
                        if (current is SyncStop || current is SyncCancel) {
                            break
                        }
                        val update = current as? SyncUpdate
                        if (update != null) {
                            collector!!.invoke(update)
                        }
                        val queue = owner!!.events
                        if (queue != null) {
                            this.scratch = collector
                            this.pendingResult = source
                            this.step = 1
                            // The collector and holder are saved first, because a suspended
                            // receive resumes this object at step 1 with the event as its result.
                            value = queue.receive(this)
                            if (value === suspended) {
                                outcome = suspended
                                break
                            }
                            holder = source
                            resumed = true
                            continue
                        }
                        holder = source
                        event = null
                    }
                    holder!!.value = event
                    resumed = false
                }
                // Unit after a stop or cancel event, COROUTINE_SUSPENDED while waiting in receive.
                return outcome
            }
            else -> {
                // next names the stage the loop runs: 0 reuses scope as loopScope, 1 acts on the
                // session's last event, 2 handles a cancelled session, 3 receives the next event,
                // 4 stores a received event, 5 runs a session, and any other value calls
                // handleCancel.
                var scope: CoroutineScope? = null
                var loopScope: CoroutineScope? = null
                var sessionHolder: ObjectHolder? = null
                var sessionScope: CoroutineScope? = null
                var newHolder: ObjectHolder? = null
                var eventHolder: ObjectHolder? = null
                var next: Int
                // After handleStop or a session's handleCancel (4, 5), a resume goes back to
                // receiving unless it failed with CancellationException, which leads to
                // handleCancel. After runUpdates (3), the same exception skips the stop/cancel
                // check.
                when (this.step) {
                    0 -> {
                        result.getOrThrow()
                        loopScope = this.scratch as CoroutineScope?
                        next = 3
                    }
                    1 -> {
                        newHolder = this.source
                        eventHolder = this.pendingResult
                        loopScope = this.scratch as CoroutineScope?
                        result.getOrThrow()
                        next = 4
                    }
                    2 -> {
                        sessionHolder = this.pendingResult
                        sessionScope = this.scratch as CoroutineScope?
                        result.getOrThrow()
                        next = 5
                    }
                    3 -> {
                        sessionHolder = this.pendingResult
                        sessionScope = this.scratch as CoroutineScope?
                        next = try {
                            result.getOrThrow()
                            1
                        } catch (e: CancellationException) {
                            2
                        }
                    }
                    4, 5 -> {
                        scope = this.scratch as CoroutineScope?
                        next = try {
                            result.getOrThrow()
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }
                    6 -> {
                        scope = this.scratch as CoroutineScope?
                        result.getOrThrow()
                        next = 0
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loop@ while (true) {
                    val event: DragEvent?
                    when (next) {
                        0 -> {
                            loopScope = scope
                            next = 3
                            continue@loop
                        }
                        1 -> {
                            loopScope = sessionScope
                            try {
                                // The session job last wrote this holder, so after a normal end it
                                // holds SyncStop or SyncCancel; any other value just returns to
                                // receiving.
                                val last = sessionHolder!!.value
                                if (last is SyncStop) {
                                    this.scratch = loopScope
                                    this.pendingResult = null
                                    this.step = 4
                                    if (owner!!.handleStop(last, this) === suspended) {
                                        break@loop
                                    }
                                    next = 3
                                    continue@loop
                                }
                                if (last is SyncCancel) {
                                    this.scratch = loopScope
                                    this.pendingResult = null
                                    this.step = 5
                                    if (owner!!.handleCancel(this) === suspended) {
                                        break@loop
                                    }
                                    next = 3
                                    continue@loop
                                }
                                next = 3
                                continue@loop
                            } catch (e: CancellationException) {
                                scope = loopScope
                                next = 6
                                continue@loop
                            }
                        }
                        2 -> {
                            scope = sessionScope
                            next = 6
                            continue@loop
                        }
                        3 -> {
                            // Once the loop's scope is no longer active, the body ends with Unit
                            // instead of receiving again.
                            if (Scopes.isActive(loopScope)) {
                                // A new holder for each received event, so a running session keeps
                                // its own holder while the loop waits with another.
                                newHolder = ObjectHolder()
                                val queue = owner!!.events
                                if (queue != null) {
                                    this.scratch = loopScope
                                    this.pendingResult = newHolder
                                    // The holder is saved in both fields; on resume at step 1,
                                    // source comes back as newHolder and pendingResult as
                                    // eventHolder.
                                    this.source = newHolder
                                    this.step = 1
                                    value = queue.receive(this)
                                    if (value === suspended) {
                                        break@loop
                                    }
                                    eventHolder = newHolder
                                    next = 4
                                    continue@loop
                                }
                                eventHolder = newHolder
                                event = null
                            } else {
                                return outcome
                            }
                        }
                        4 -> event = value as DragEvent?
                        5 -> {
                            try {
                                // The session job shares sessionHolder, so the last event it
                                // receives is visible at stage 1 once runUpdates comes back.
                                val job = ConnectionSyncJob(sessionHolder, owner, null)
                                this.scratch = sessionScope
                                this.pendingResult = sessionHolder
                                this.step = 3
                                if (owner!!.runUpdates(job, this) === suspended) {
                                    break@loop
                                }
                                next = 1
                                continue@loop
                            } catch (e: CancellationException) {
                                next = 2
                                continue@loop
                            }
                        }
                        else -> {
                            // Stage 6: calls handleCancel after a cancellation, then goes back to
                            // receiving in the same scope.
                            this.scratch = scope
                            this.pendingResult = null
                            this.step = 6
                            if (owner!!.handleCancel(this) === suspended) {
                                break@loop
                            }
                            next = 0
                            continue@loop
                        }
                    }
                    newHolder!!.value = event
                    val last = eventHolder!!.value
                    // Only a start event opens a new session.
                    if (last !is SyncStart) {
                        next = 3
                        continue@loop
                    }
                    this.scratch = loopScope
                    this.pendingResult = eventHolder
                    this.source = null
                    this.step = 2
                    // The session holder and scope stay in pendingResult and scratch, so a resume
                    // at step 2 restores them and continues with stage 5.
                    if (owner!!.handleStart(last, this) === suspended) {
                        break
                    }
                    sessionHolder = eventHolder
                    sessionScope = loopScope
                    next = 5
                }
                // Only breaks lead here, and each one follows a call that returned
                // COROUTINE_SUSPENDED.
                return suspended
            }
        }
    }
}
