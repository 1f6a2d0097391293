/*
 * Runs fifteen unrelated suspend bodies through one coroutine class. caseIndex, fixed at
 * construction, picks the body; label records where a suspended body resumes; and the slot fields
 * carry captured values and locals across each suspension. A caller invokes an instance with an
 * argument and a completion, and invoke asks create for a fresh instance with the same slot layout
 * before running invokeSuspend on it with a successful Unit result. invokeSuspend dispatches on
 * caseIndex: cases 5, 8, 10 and 11 go to private helpers, and cases 6, 9 and 13 build the small
 * suspend classes at the end of the file. Several bodies hold a Mutex or a registration across a
 * suspension and undo it both in catch blocks and on the normal path, while the managers' state
 * flows change only through compareAndSet retry loops.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import android.content.Context
import android.view.View
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Each instance serves one body for its whole lifetime. The constructors differ only in which of
 * the five slots receive the captured values, and create calls the one matching the layout that
 * body reads at step 0. SuspendLambda is built with arity 2, matching invoke's argument and
 * completion. A body that finishes returns Unit. A body that suspends returns COROUTINE_SUSPENDED
 * after setting label, and the next invokeSuspend call on the same instance continues from that
 * label.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body in invokeSuspend and the constructor in create. Values 0 to 13 have their
     * own branch; any other value runs the final else body, which create rebuilds with 14.
     */
    val caseIndex: Int
    /**
     * Resume point of the running body: 0 before the first step, then the number stored just
     * before each suspending call. A label the body does not expect goes to
     * Errors.throwIllegalState with the resume-before-invoke message.
     */
    var label: Int = 0
    /**
     * slotT to slotW start out as captured values or the invoke argument and are later reused to
     * park locals across a suspension. In case 5, for example, slotT holds the mutex, slotV the
     * manager and slotW the request while the lock is awaited.
     */
    var slotT: Any? = null
    var slotU: Any? = null
    var slotV: Any? = null
    var slotW: Any? = null
    /**
     * The one slot that never changes after construction. invokeSuspend reads it as captured and
     * create hands it unchanged to the copy, so its value survives every suspension.
     */
    val slotX: Any?

    constructor(
        model: TournamentResultsManager?,
        first: String?,
        second: String?,
        flag: MutableState?,
        selection: MutableState?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Case 6 layout: the manager in slotT, the optional result name in slotU, the extra text
        // in slotX, the Boolean flag state in slotV and the selection state in slotW. These match
        // the reads in the case 6 body.
        caseIndex = 6
        slotT = model
        slotU = first
        slotX = second
        slotV = flag
        slotW = selection
    }

    constructor(model: TournamentResultsManager?, request: Function1<Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        // Case 5 keeps the manager in slotX. That leaves slotT, slotV and slotW free for
        // runStateLoop to park the mutex, manager and request across its two suspensions.
        caseIndex = 5
        slotX = model
        slotU = request
    }

    constructor(host: PlatformTextInputSessionScope?, callback: Function1<Any?, Any?>?, holder: LegacyPlatformTextInputServiceAdapter?, listener: LegacyPlatformTextInputNode?, completion: Continuation<Any?>?) : super(2, completion) {
        // Case 1 layout: session scope in slotV, optional callback in slotU, adapter in slotW and
        // node in slotX. create later puts the coroutine scope argument in slotT.
        caseIndex = 1
        slotV = host
        slotU = callback
        slotW = holder
        slotX = listener
    }

    constructor(state: TextFieldState?, source: MutableState?, service: TextInputService?, manager: TextFieldSelection?, options: ImeOptions?, completion: Continuation<Any?>?) : super(2, completion) {
        // Case 3 layout: text field state in slotT, the watched state in slotV, input service in
        // slotU, selection manager in slotW and IME options in slotX.
        caseIndex = 3
        slotT = state
        slotV = source
        slotU = service
        slotW = manager
        slotX = options
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        // Used for cases 2 and 11, whose bodies need one captured value. For case 11, create also
        // stores the invoke argument in slotW as the flow collector.
        this.caseIndex = caseIndex
        slotX = captured
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        // Used for cases 8, 13 and 14. The values go to slotV, slotW and slotX, and create then
        // puts the invoke argument in slotT.
        this.caseIndex = caseIndex
        slotV = first
        slotW = second
        slotX = third
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        // Used for cases 0, 7 and 12, filling slotU to slotX. create stores the invoke argument in
        // slotT, which each of these bodies reads at step 0.
        this.caseIndex = caseIndex
        slotU = first
        slotV = second
        slotW = third
        slotX = fourth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        // Used for cases 4 and 9, which take no argument, so all five slots hold captured values.
        this.caseIndex = caseIndex
        slotT = first
        slotU = second
        slotV = third
        slotW = fourth
        slotX = fifth
    }

    constructor(options: ArrayList<*>?, pager: PagerState?, selected: MutableState?, published: MutableState?, completion: Continuation<Any?>?) : super(2, completion) {
        // Case 10 layout: option list in slotU, pager in slotX, selected-option state in slotV and
        // the state that receives the list in slotW.
        caseIndex = 10
        slotU = options
        slotX = pager
        slotV = selected
        slotW = published
    }

    /**
     * Case 5 takes the manager's mutex, marks the results state busy and runs the request with
     * this task as its continuation, recording a failure code on ordinary errors. It then clears
     * busy, sets hasPending from model.pendingCommand and releases the mutex. If the state is
     * already busy after loading the local record, it only releases the mutex and returns Unit.
     * Step 0 awaits the lock, step 1 resumes after it and step 2 resumes after the request.
     */
    private fun runStateLoop(result: Result<Any?>): Any? {
        val step = label
        val suspended = COROUTINE_SUSPENDED
        val mutex: Mutex
        val model: TournamentResultsManager
        lateinit var request: Function1<Any?, Any?>
        when (step) {
            0 -> {
                result.getOrThrow()
                model = slotX as TournamentResultsManager
                val lock = model.mutex
                mutex = lock
                request = slotU as Function1<Any?, Any?>
                // The locals are parked before lock() because a suspended lock resumes at step 1,
                // which restores mutex, model and request from these slots.
                slotT = mutex
                slotV = model
                slotW = request
                label = 1
                if (callWith { lock.lock() } === suspended) {
                    return suspended
                }
            }
            1 -> {
                request = slotW as Function1<Any?, Any?>
                model = slotV as TournamentResultsManager
                mutex = slotT as Mutex
                // A failed lock() rethrows here, before the try blocks, so no unlock is attempted
                // for a lock that was never obtained.
                result.getOrThrow()
            }
            2 -> {
                model = slotV as TournamentResultsManager
                mutex = slotT as Mutex
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Step 2 already passed the busy check and set busy before suspending on the request, so
        // it goes straight to reading the request's result.
        if (step != 2) {
            var alreadyLoading = false
            try {
                model.loadLocalRecord()
                // Runs while the mutex is held. If the state read here is already busy, the
                // request is skipped and the early return below only unlocks.
                if ((model.stateHolder.state.value as TournamentResultsState).busy) {
                    alreadyLoading = true
                } else {
                    // Retry loop: copy(busy = true) is written only if the flow still holds the
                    // value just read. If another write lands first, compareAndSet fails and the
                    // copy is rebuilt from the newer value.
                    val flow = model.stateFlow
                    do {
                        val current = flow.value
                    } while (!flow.compareAndSet(current,
                            (current as TournamentResultsState).copy(busy = true)))
                }
            } catch (e: Throwable) {
                mutex.unlock()
                throw e
            }
            // The flag is set inside the try so that this unlock runs outside it, exactly once,
            // and only for the busy case.
            if (alreadyLoading) {
                mutex.unlock()
                return Unit
            }
        }
        try {
            try {
                if (step == 2) {
                    result.getOrThrow()
                } else {
                    slotT = mutex
                    slotV = model
                    // slotW is cleared because step 2 never reads the request again; mutex and
                    // model are re-parked for the resume.
                    slotW = null
                    label = 2
                    // If the request suspends, its outcome returns through the resume at step 2.
                    // There result.getOrThrow() feeds a failure into the same catch blocks as a
                    // synchronous throw.
                    if (request.invoke(this) === suspended) {
                        return suspended
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is not recorded as an error code. It skips the Exception handler
                // and reaches the outer catch, which still resets the state and unlocks.
                throw e
            } catch (e: Exception) {
                // An ordinary Exception ends here once its code is stored. It is not rethrown, so
                // control continues to the normal-path reset and returns Unit.
                val flow = model.stateFlow
                do {
                    val current = flow.value
                    // Only an HttpException carries its own code. Any other exception is recorded
                    // as "NETWORK_UNAVAILABLE".
                    val code = (e as? HttpException)?.code ?: "NETWORK_UNAVAILABLE"
                } while (!flow.compareAndSet(current,
                        (current as TournamentResultsState).copy(error = code)))
            }
        } catch (e: Throwable) {
            // Failure path: the state is reset first and mutex.unlock() is called last. If the
            // reset itself throws, the lock is still released and that second exception propagates
            // instead.
            try {
                // Example: with pendingCommand non-null, this write leaves busy = false and
                // hasPending = true, and the original throwable is rethrown afterwards.
                val flow = model.stateFlow
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(current,
                        (current as TournamentResultsState).copy(busy = false, hasPending = model.pendingCommand != null)))
            } catch (e2: Throwable) {
                mutex.unlock()
                throw e2
            }
            mutex.unlock()
            throw e
        }
        // Normal path: the same reset as the failure path. The flag passed here is true only while
        // model.pendingCommand is non-null.
        try {
            val flow = model.stateFlow
            do {
                val current = flow.value
            } while (!flow.compareAndSet(current,
                    (current as TournamentResultsState).copy(busy = false, hasPending = model.pendingCommand != null)))
        } catch (e: Throwable) {
            mutex.unlock()
            throw e
        }
        mutex.unlock()
        return Unit
    }

    /**
     * Case 8 registers the recomposer as running for the job of the argument scope and adds its
     * apply observer to the global snapshot and itself to Recomposer.runningRecomposers. It then
     * invalidates every recompose scope of its known compositions and runs a RecompositionBlock
     * inside coroutineScope. On return or failure it disposes the observer handle, gives up
     * runnerJob if this job still holds it and removes itself from the running set. Step 1 resumes
     * after the block suspended.
     */
    private fun recomposeAndApply(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val job: Job
        val handle: ObserverHandle
        if (step == 0) {
            result.getOrThrow()
            // slotT holds the invoke argument, so the claimed runner job is the job of the scope
            // the caller passed to invoke.
            job = (slotT as CoroutineScope).coroutineContext.job
            val recomposer = slotV as Recomposer
            // Under the recomposer lock, a stored failure cause is rethrown first. Then a
            // shut-down or already-running recomposer is rejected, and only after that is
            // runnerJob claimed for this job.
            synchronized(recomposer.stateLock) {
                val cause = recomposer.closeCause
                if (cause != null) {
                    throw cause
                }
                // States at or below ShuttingDown count as shut down, so only a recomposer above
                // that point can start running.
                if ((recomposer.state.value as ShutdownState) <= ShutdownState.ShuttingDown) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                // runnerJob is set inside the same lock that checked it was null, so a second
                // concurrent start sees it set and throws.
                recomposer.runnerJob = job
                if (recomposer.deriveStateLocked() != null) {
                    Errors.throwIllegalState("called outside of runRecomposeAndApplyChanges")
                }
            }
            // The observer is created outside stateLock and registered under GlobalSnapshot.lock,
            // after advanceGlobalSnapshot has run.
            val observer = (slotV as Recomposer).applyObserver()
            GlobalSnapshot.advanceGlobalSnapshot()
            synchronized(GlobalSnapshot.lock) {
                GlobalSnapshot.applyObservers = GlobalSnapshot.applyObservers + observer
            }
            // handle is disposed on both exits below. It is also parked in slotU so that step 1
            // can reach it.
            handle = ObserverHandle(observer)
            val info = (slotV as Recomposer).recomposerInfo
            var current: PersistentOrderedSet
            var updated: PersistentOrderedSet
            // Appends this recomposer to the shared ordered set of running recomposers.
            do {
                // The loop retries only when compareAndSet loses to another writer. If info was
                // already present, updated is current and the loop ends without writing.
                val running = Recomposer.runningRecomposers
                current = running.value as PersistentOrderedSet
                val end = EndOfChain
                val links = current.hashMap
                // The set is a linked map: each element maps to Links(previous, next), and
                // EndOfChain marks a missing neighbour. For an empty set, info becomes first and
                // last with both links at EndOfChain. Adding B to {A}, A maps to Links(End, B) and
                // B to Links(A, End); first stays A and last becomes B.
                if (links.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    updated = PersistentOrderedSet(info, info, links + (info to Links(end, end)))
                } else {
                    val last = current.lastElement
                    val lastLinks = links.get(last) as Links
                    updated = PersistentOrderedSet(current.firstElement, info, links + (last to Links(lastLinks.previous, info)) + (info to Links(last, end)))
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
        } else if (step == 1) {
            // Step 1 restores the observer handle and job parked before coroutineScope suspended.
            // The registrations made at step 0 are still in place.
            handle = slotU as ObserverHandle
            job = slotT as Job
        } else {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (step == 0) {
                val recomposer = slotV as Recomposer
                // The composition list is fetched under stateLock and walked after the lock is
                // released.
                val compositions = synchronized(recomposer.stateLock) {
                    recomposer.getKnownCompositions()
                }
                val size = compositions.size
                for (i in 0 until size) {
                    // Every RecomposeScope with a non-null owner, in every known composition, is
                    // invalidated with a null instance before the block starts.
                    for (slot in (compositions[i] as Composition).slots()) {
                        val scope = slot as? RecomposeScope
                        if (scope != null) {
                            val owner = scope.owner
                            if (owner != null) {
                                owner.invalidate(scope, null)
                            }
                        }
                    }
                }
                // The block gets the Function3 from slotW and the frame clock from slotX. job and
                // handle are parked so the cleanup can run after a resume at step 1.
                val block = RecompositionBlock(slotW as Function3<Any?, Any?, Any?, Any?>?, slotX as UiFrameClock?)
                slotT = job
                slotU = handle
                label = 1
                if (Scopes.coroutineScope(block, this) === suspended) {
                    return suspended
                }
            } else {
                // A failure of the block delivered by the resume is rethrown inside the try, so it
                // gets the same cleanup as a synchronous throw.
                result.getOrThrow()
            }
        } catch (e: Throwable) {
            // The same cleanup runs on both the failure and the normal path: handle.dispose(),
            // releasing runnerJob, then removeRunning.
            handle.dispose()
            val recomposer = slotV as Recomposer
            synchronized(recomposer.stateLock) {
                // runnerJob is cleared only if it still holds this job, so a job set by another run
                // is not dropped.
                if (recomposer.runnerJob === job) {
                    recomposer.runnerJob = null
                }
                if (recomposer.deriveStateLocked() != null) {
                    Errors.throwIllegalState("called outside of runRecomposeAndApplyChanges")
                }
            }
            // Removal from the running set happens outside stateLock, after runnerJob was
            // released.
            Recomposer.removeRunning((slotV as Recomposer).recomposerInfo)
            throw e
        }
        handle.dispose()
        val recomposer = slotV as Recomposer
        synchronized(recomposer.stateLock) {
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveStateLocked() != null) {
                Errors.throwIllegalState("called outside of runRecomposeAndApplyChanges")
            }
        }
        Recomposer.removeRunning((slotV as Recomposer).recomposerInfo)
        return Unit
    }

    /**
     * Case 10 chooses which option to show, scrolls the pager to it and then publishes the list. A
     * selection still in the list is kept; otherwise the option nearest to it in the market order
     * wins. The choice is parked in slotT before scrollToPage and written to selected after the
     * scroll, and the list is written to slotW's state last.
     */
    private fun selectNearestOption(result: Result<Any?>): Any? {
        val selected = slotV as MutableState
        val options = slotU as ArrayList<*>
        val step = label
        if (step != 0) {
            if (step != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume after a suspended scroll: the choice parked before scrolling becomes the
            // selection only now.
            val choice = slotT as String?
            result.getOrThrow()
            selected.value = choice
        } else {
            result.getOrThrow()
            // An empty list skips selection and scrolling, so only the list is published.
            if (!options.isEmpty()) {
                // Options not in this order get index -1 from indexOf. A selected value not in it
                // is treated as index 0.
                val order = ListUtils.listOf(arrayOf("winner", "asian_handicap", "total"))
                var current = selected.value as String?
                if (current != null && !options.contains(current)) {
                    current = null
                }
                if (current == null) {
                    // Falls back to the option closest to the selected one in the market order.
                    val iterator = options.iterator()
                    if (!iterator.hasNext()) {
                        Errors.noSuchElement()
                        return null
                    }
                    // Example with order winner 0, asian_handicap 1, total 2: selected total and
                    // options [winner, asian_handicap] give distances 2 and 1, so asian_handicap
                    // wins. A single option is taken without any distance check.
                    var nearest = iterator.next()
                    if (iterator.hasNext()) {
                        val nearestIndex = order.indexOf(nearest as String?)
                        val anchor = order.indexOf(selected.value as String?)
                        var distance = Math.abs(nearestIndex - (if (anchor < 0) 0 else anchor))
                        do {
                            val candidate = iterator.next()
                            val candidateIndex = order.indexOf(candidate as String?)
                            // selected.value is not written inside the loop, so each pass
                            // recomputes the same clamped anchor.
                            var selectedIndex = order.indexOf(selected.value as String?)
                            if (selectedIndex < 0) {
                                selectedIndex = 0
                            }
                            val candidateDistance = Math.abs(candidateIndex - selectedIndex)
                            // The strict comparison keeps the earlier option on a tie. With
                            // selected asian_handicap, options [total, winner] both have distance
                            // 1, so total stays.
                            if (distance > candidateDistance) {
                                nearest = candidate
                                distance = candidateDistance
                            }
                        } while (iterator.hasNext())
                    }
                    current = nearest as String?
                }
                // The chosen option's position in options is used directly as the page index.
                val pager = slotX as PagerState?
                val index = options.indexOf(current)
                slotT = current
                label = 1
                val scrolled = callWith { pager!!.scrollToPage(index) }
                val suspended = COROUTINE_SUSPENDED
                if (scrolled === suspended) {
                    return suspended
                }
                // Reached when scrolling finished without suspending. Control then falls through
                // to publish the list, as on the resumed path.
                selected.value = current
            }
        }
        (slotW as MutableState).value = options
        return Unit
    }

    /**
     * Case 11 turns the value read from source into a flow on slotW's collector. It reads the
     * value through a new SnapshotFlowManager and emits it. It then repeatedly waits on a one-slot
     * channel, rereads, and emits only values that differ from the last one emitted. The loop has
     * no normal exit: any throwable, cancellation included, clears the observer for the channel,
     * stops it and marks the manager disposed before being rethrown. Step 1 resumes after the
     * first emit, step 2 after receive and step 3 after a later emit.
     */
    private fun collectAndDispose(result: Result<Any?>): Any? {
        val source = slotX as Function0<Any?>?
        val step = label
        val suspended = COROUTINE_SUSPENDED
        val channel: Channel<Any?>
        val manager: SnapshotFlowManager
        val collector: FlowCollector<Any?>
        var last: Any? = null
        when (step) {
            0 -> {
                result.getOrThrow()
                collector = slotW as FlowCollector<Any?>
                // A fresh manager and observer are made for each run, so the disposal at the end
                // touches only this collection.
                manager = SnapshotFlowManager()
                manager.observer = SnapshotStateObserver()
                channel = Channel<Any?>(1)
            }
            // All three resume points restore the same four locals; last is whatever was parked in
            // slotT just before suspending.
            1, 2, 3 -> {
                last = slotT
                channel = slotV as Channel<Any?>
                manager = slotU as SnapshotFlowManager
                collector = slotW as FlowCollector<Any?>
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (step == 0) {
                // readValue gets the channel along with source, and the loop below waits on that
                // channel before each reread.
                last = manager.readValue(channel, source)
                slotW = collector
                slotU = manager
                slotV = channel
                slotT = last
                label = 1
                val first = last
                if (callWith { collector.emit(first) } === suspended) {
                    return suspended
                }
            } else {
                result.getOrThrow()
            }
            // After the first emit (step 1) or a later emit (step 3), the body waits on the
            // channel. A resume at step 2 has already received, so it goes straight to the reread.
            if (step != 2) {
                slotW = collector
                slotU = manager
                slotV = channel
                slotT = last
                label = 2
                if (callWith { channel.receive() } === suspended) {
                    return suspended
                }
            }
            while (true) {
                val current = manager.readValue(channel, source)
                // The comparison uses equals. If source reads 5, then 5 again after a signal,
                // nothing is emitted; a later 6 is emitted and becomes last.
                if (current != last) {
                    slotW = collector
                    slotU = manager
                    slotV = channel
                    // current is parked as slotT before the emit, so a resume at step 3 restores
                    // it as last, the same value that the assignment after the emit sets on the
                    // direct path.
                    slotT = current
                    label = 3
                    if (callWith { collector.emit(current) } === suspended) {
                        return suspended
                    }
                    last = current
                }
                slotW = collector
                slotU = manager
                slotV = channel
                slotT = last
                label = 2
                if (callWith { channel.receive() } === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // The observer is cleared for this channel and stopped before being set to null.
            val observer = manager.observer
            if (observer != null) {
                observer.clear(channel)
            }
            val disposing = manager.observer
            if (disposing == null) {
                Errors.throwIllegalState("Called dispose on a manager that has been disposed of")
            }
            disposing!!.stop()
            // Clearing observer marks the manager as disposed. A second dispose then meets a null
            // observer.
            manager.observer = null
            throw e
        }
    }

    /**
     * Cases 1 and 11 never finish normally inside invokeSuspend. Case 1 returns suspended after
     * startInputMethod and throws when resumed. Case 11 loops until it throws. So these two always report
     * suspended to the caller.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Each call starts a new instance from create with this successful Unit result, so the
        // slots and label of the invoked instance stay as constructed.
        val unit = Result.success(Unit)
        // Every case other than 1 and 11 returns what its first run returned: Unit when the body
        // finished at once, COROUTINE_SUSPENDED when it is waiting.
        when (caseIndex) {
            1, 11 -> {
                (create(completion as Continuation<Any?>, argument) as CoroutineTask).invokeSuspend(unit)
                return suspended
            }
            else -> return (create(completion as Continuation<Any?>, argument) as CoroutineTask).invokeSuspend(unit)
        }
    }

    /**
     * Builds the runnable copy with the same caseIndex, the given completion and the current slots
     * passed so that the copy's slot layout equals this one's. The argument is kept only for cases
     * 0, 1, 7, 8, 12, 13 and 14 (in slotT) and 11 (in slotW); the other cases drop it.
     */
    override fun create(completion: Continuation<Any?>?, argument: Any?): Continuation<Any?> {
        val captured = slotX
        when (caseIndex) {
            0 -> {
                val task = CoroutineTask(slotU, slotV, slotW, captured, completion, 0)
                task.slotT = argument
                return task
            }
            1 -> {
                val task = CoroutineTask(slotV as PlatformTextInputSessionScope?, slotU as Function1<Any?, Any?>?, slotW as LegacyPlatformTextInputServiceAdapter?, captured as LegacyPlatformTextInputNode?, completion)
                task.slotT = argument
                return task
            }
            2 -> return CoroutineTask(captured, completion, 2)
            3 -> return CoroutineTask(slotT as TextFieldState?, slotV as MutableState?, slotU as TextInputService?, slotW as TextFieldSelection?, captured as ImeOptions?, completion)
            4 -> return CoroutineTask(slotT, slotU, slotV, slotW, captured, completion, 4)
            5 -> return CoroutineTask(captured as TournamentResultsManager?, slotU as Function1<Any?, Any?>?, completion)
            6 -> return CoroutineTask(slotT as TournamentResultsManager?, slotU as String?, captured as String?, slotV as MutableState?, slotW as MutableState?, completion)
            7 -> {
                val task = CoroutineTask(slotU, slotV, slotW, captured, completion, 7)
                task.slotT = argument
                return task
            }
            8 -> {
                val task = CoroutineTask(slotV, slotW, captured, completion, 8)
                task.slotT = argument
                return task
            }
            9 -> return CoroutineTask(slotT, slotU, slotV, slotW, captured, completion, 9)
            10 -> return CoroutineTask(slotU as ArrayList<*>?, captured as PagerState?, slotV as MutableState?, slotW as MutableState?, completion)
            11 -> {
                val task = CoroutineTask(captured, completion, 11)
                task.slotW = argument
                return task
            }
            12 -> {
                val task = CoroutineTask(slotU, slotV, slotW, captured, completion, 12)
                task.slotT = argument
                return task
            }
            13 -> {
                val task = CoroutineTask(slotV, slotW, captured, completion, 13)
                task.slotT = argument
                return task
            }
            else -> {
                // Any caseIndex outside 0 to 13 produces a copy with caseIndex 14.
                val task = CoroutineTask(slotV, slotW, captured, completion, 14)
                task.slotT = argument
                return task
            }
        }
    }

    /**
     * Runs one step of the body chosen by caseIndex. captured is read from slotX once per call,
     * since slotX never changes.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val captured = slotX
        when (caseIndex) {
            // Case 0 runs the check function from slotU and records its outcome in two states. A
            // Boolean goes to slotV's state and clears slotW's failure flag, while a throwable
            // only sets the failure flag. slotX's state is set to false on both outcomes. Example:
            // a check returning true leaves target true, failed false and captured false.
            0 -> {
                val failed = slotW as MutableState
                val step = label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure from the check is kept as its Throwable instead of being thrown, so
                    // the code below handles both outcomes.
                    outcome = try {
                        result.getOrThrow() as Boolean
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    result.getOrThrow()
                    val check = slotU as Function1<Any?, Any?>
                    outcome = try {
                        // slotT held the invoke argument, which the body no longer needs once the
                        // check has started.
                        slotT = null
                        label = 1
                        // The check runs with this task as its continuation; a suspended check
                        // resumes at step 1 with its Boolean or its failure.
                        val response = check.invoke(this)
                        if (response === suspended) {
                            return suspended
                        }
                        response as Boolean
                    } catch (e: Throwable) {
                        e
                    }
                }
                val target = slotV as MutableState
                if (outcome !is Throwable) {
                    target.value = outcome as Boolean
                    failed.value = false
                }
                if (outcome is Throwable) {
                    failed.value = true
                }
                (captured as MutableState).value = false
                return unit
            }
            // Case 1 builds a legacy text input request for the host view, lets the optional
            // callback see it, publishes it as holder.currentRequest and starts the platform input
            // method with it. When stylus handwriting is supported, a StylusHandwritingCollector
            // is first launched in the scope passed to invoke.
            1 -> {
                val holder = slotW as LegacyPlatformTextInputServiceAdapter
                val host = slotV as PlatformTextInputSessionScope
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                        Errors.fail()
                    } catch (e: Throwable) {
                        holder.currentRequest = null
                        throw e
                    }
                }
                result.getOrThrow()
                val scope = slotT as CoroutineScope?
                val view: View = host.view
                // One InputMethodManagerImpl for the view is shared by the request and the
                // handwriting collector.
                val tracker = InputMethodManagerImpl(view)
                val session = LegacyTextInputMethodRequest(host.view, captured as LegacyPlatformTextInputNode?, tracker)
                if (LegacyPlatformTextInputServiceAdapter.isStylusHandwritingSupported) {
                    CoroutineRunner.launch(scope!!, null, StylusHandwritingCollector(holder, tracker), 3)
                }
                // The callback sees the session before it is stored in holder.currentRequest.
                val callback = slotU as Function1<Any?, Any?>?
                if (callback != null) {
                    callback.invoke(session)
                }
                // holder.currentRequest holds the session only while startInputMethod runs. It is
                // cleared if startInputMethod throws and also on resume, which always throws.
                holder.currentRequest = session
                try {
                    // label is set before startInputMethod so that any resume arrives at step 1.
                    label = 1
                    callWith { host.startInputMethod(session) }
                    // This returns suspended whatever startInputMethod returns, so this body ends only
                    // through the resume, which throws.
                    return suspended
                } catch (e: Throwable) {
                    holder.currentRequest = null
                    throw e
                }
            }
            // Case 2 sends the avatar operation pending in the cache to the server while holding
            // the pendingRefs mutex. It loads local data and does nothing if the state is busy or
            // has no pending operation; otherwise it marks the state and uploads. A valid answer
            // stores the returned avatar for the owner, persists it and deletes the pending file.
            // Step 0 awaits the lock, step 1 resumes after it and step 2 resumes after the upload.
            2 -> {
                val step = label
                val mutex: Mutex
                val manager: AvatarCache
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        manager = captured as AvatarCache
                        val lock = manager.pendingRefs
                        // Mutex and cache are parked so that step 1 can restore them. Step 2 reads
                        // the cache from slotW instead, because the upload parks it there.
                        slotT = lock
                        slotU = manager
                        label = 1
                        if (callWith { lock.lock() } === suspended) {
                            return suspended
                        }
                        mutex = lock
                    }
                    1 -> {
                        manager = slotU as AvatarCache
                        mutex = slotT as Mutex
                        result.getOrThrow()
                    }
                    2 -> {
                        manager = slotW as AvatarCache
                        mutex = slotT as Mutex
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val operation: PendingOp
                var remove = false
                // On step 2 the operation comes back from slotV. remove stays false there because
                // it is used only to build the upload.
                if (step == 2) {
                    operation = slotV as PendingOp
                } else {
                    var pending: PendingOp? = null
                    try {
                        manager.loadLocal()
                        val stateFlow = manager.stateHolder
                        // The check and the update that passes true both run under the mutex. A
                        // busy state or a missing pending operation leaves pending null, which
                        // unlocks and returns below.
                        if (!(stateFlow.value as AvatarState).busy) {
                            pending = (stateFlow.value as AvatarState).pending
                            if (pending != null) {
                                remove = pending.remove
                                val flow = manager.stateFlow
                                do {
                                    val current = flow.value
                                } while (!flow.compareAndSet(current, AvatarState.update(current as AvatarState, null, null, true, null, 43)))
                            }
                        }
                    } catch (e: Throwable) {
                        // A failure while loading or marking releases the mutex before
                        // propagating; the state is not reset on this path.
                        mutex.unlock()
                        throw e
                    }
                    if (pending == null) {
                        mutex.unlock()
                        return unit
                    }
                    operation = pending
                }
                try {
                    try {
                        val response: Any?
                        if (step == 2) {
                            response = result.getOrThrow()
                        } else {
                            val bytes: ByteArray
                            // A removal uploads an empty body. Any other operation must upload the
                            // pending file exactly as hashed, or it stops with
                            // IllegalArgumentException before sending.
                            if (remove) {
                                bytes = ByteArray(0)
                            } else {
                                bytes = manager.pendingFile.readBytes()
                                if (!AvatarCache.sha256Hex(bytes).equals(operation.digest)) {
                                    throw IllegalArgumentException("Failed requirement.")
                                }
                            }
                            val api = manager.remoteStore
                            // Example: a pending removal posts zero bytes to
                            // /profile/avatar/remove, while an upload posts the file bytes to
                            // /profile/avatar. Both send the operation id and expected revision
                            // headers.
                            val path = if (remove) "/profile/avatar/remove" else "/profile/avatar"
                            val headers = mapOf(
                                Pair("Content-Type", "image/webp"),
                                Pair("X-Avatar-Operation", operation.operation),
                                Pair("X-Avatar-Revision", operation.expected)
                            )
                            // slotU and slotW both hold the cache: step 2 reads it from slotW, and
                            // slotT and slotV keep the mutex and operation for the cleanup.
                            slotT = mutex
                            slotU = manager
                            slotV = operation
                            slotW = manager
                            label = 2
                            response = callWith { api.postBytes(path, bytes, headers) }
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        // The answer must echo this operation's id and describe an avatar whose
                        // user is the owner. Otherwise IllegalArgumentException goes to the
                        // Exception handler below.
                        val json: JSONObject = manager.parseSnapshot(response as ByteArray)
                        if (json.getString("operation_id") != operation.operation) {
                            throw IllegalArgumentException("Failed requirement.")
                        }
                        val avatarJson: JSONObject = json.getJSONObject("avatar")
                        val avatar = CancellationChecker.parseRevision(avatarJson)
                        val accountId = manager.ownerId
                        val flow = manager.stateFlow
                        if (!avatar.user.equals(manager.ownerId)) {
                            throw IllegalArgumentException("Failed requirement.")
                        }
                        do {
                            val current = flow.value
                            val state = current as AvatarState
                            val avatars = state.avatars
                            val updated: Map<String, AvatarRef>
                            // An empty map becomes a one-entry singleton map. Otherwise a
                            // LinkedHashMap copy replaces or appends the owner's entry. Example:
                            // {a: r1, b: r2} with owner b becomes {a: r1, b: new}.
                            if (avatars.isEmpty()) {
                                updated = Collections.singletonMap(accountId, avatar)
                            } else {
                                val copy = LinkedHashMap(avatars)
                                copy[accountId] = avatar
                                updated = copy
                            }
                        } while (!flow.compareAndSet(current, AvatarState.update(state, updated, null, false, null, 44)))
                        // Persisting and deleting the pending file come after the state update,
                        // and telemetry reports success only once both have finished.
                        manager.persist()
                        manager.pendingFile.delete()
                        TelemetryManager.track("avatar_result", operation.operation,
                            Collections.singletonMap("result", "success"), accountId)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown untouched, so it records no error code and goes
                        // straight to the outer reset and unlock.
                        throw e
                    } catch (e: Exception) {
                        // Every ordinary failure is reported to telemetry as pending, with the
                        // HttpException code or, for other errors, AVATAR_CONNECTION.
                        val code = if (e is HttpException) e.code else "AVATAR_CONNECTION"
                        TelemetryManager.track("avatar_result", operation.operation,
                            Collections.singletonMap("result", "pending"), manager.ownerId)
                        // Only these three codes trigger the extra update, persist and file
                        // deletion. A failure there is caught and answered with another update,
                        // not rethrown. Example: INVALID_AVATAR runs both blocks, while a
                        // connection error only records AVATAR_CONNECTION below.
                        if (setOf("AVATAR_CHANGED", "INVALID_AVATAR", "AVATAR_TOO_LARGE").contains(code)) {
                            val flow = manager.stateFlow
                            do {
                                val current = flow.value
                            } while (!flow.compareAndSet(current, AvatarState.update(current as AvatarState, null, null, false, null, 61)))
                            try {
                                manager.persist()
                                manager.pendingFile.delete()
                            } catch (ignored: Exception) {
                                val stateFlow = manager.stateFlow
                                do {
                                    val current = stateFlow.value
                                } while (!stateFlow.compareAndSet(current,
                                        AvatarState.update(current as AvatarState, null, null, false, null, 31)))
                            }
                        }
                        // Every ordinary failure ends with its code written into the state, after
                        // any extra handling above, then continues to the normal-path reset.
                        val flow = manager.stateFlow
                        do {
                            val current = flow.value
                        } while (!flow.compareAndSet(current, AvatarState.update(current as AvatarState, null, null, false, code, 47)))
                    }
                } catch (e: Throwable) {
                    // The state is reset on both the failure and the normal path before
                    // mutex.unlock(), so the lock is released on every exit after step 0.
                    try {
                        val flow = manager.stateFlow
                        do {
                            val current = flow.value
                        } while (!flow.compareAndSet(current, AvatarState.update(current as AvatarState, null, null, false, null, 59)))
                    } catch (e2: Throwable) {
                        mutex.unlock()
                        throw e2
                    }
                    mutex.unlock()
                    throw e
                }
                try {
                    val flow = manager.stateFlow
                    do {
                        val current = flow.value
                    } while (!flow.compareAndSet(current, AvatarState.update(current as AvatarState, null, null, false, null, 59)))
                } catch (e: Throwable) {
                    mutex.unlock()
                    throw e
                }
                mutex.unlock()
                return unit
            }
            // Case 3 keeps a text input session fed from slotV's state by collecting its snapshot
            // flow into a ScopeRelay. The relay is built from the state, service, selection
            // manager and IME options. Step 1 is the resume after collection suspended.
            3 -> {
                val state = slotT as TextFieldState
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        TextFieldDelegate.endInputSession(state)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val source = slotV as MutableState?
                        val flow = snapshotFlow { source!!.value }
                        // ScopeRelay gets the same state that endInputSession closes when
                        // collection ends.
                        val collector = ScopeRelay(state, slotU as TextInputService?, slotW as TextFieldSelection?, captured as ImeOptions?, 1)
                        label = 1
                        if (callWith { flow.collect(collector) } === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        TextFieldDelegate.endInputSession(state)
                        throw e
                    }
                }
                // endInputSession(state) runs on every exit: after collection completes, when collection
                // throws, and when a resume delivers a failure.
                TextFieldDelegate.endInputSession(state)
                return unit
            }
            // Case 4 brings the larger end of value.selection into view through the requester,
            // after mapping it into transformed text. Example: a selection from 3 to 7 uses offset
            // 7, passed through toTransformed.
            4 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        result.getOrThrow()
                        return unit
                    }
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val requester = slotT as BringIntoViewRequester
                val value = slotU as TextValue
                val layoutInput = (slotV as TextFieldState).textDelegate!!
                val layout = (slotW as LayoutResultHolder).value
                val mapping = captured as OffsetMapping
                // label is set before the rectangle is computed, so a suspended bringIntoView
                // resumes at step 1, which only checks the result.
                label = 1
                val offset = mapping.toTransformed(TextRange.getMax(value.selection))
                val rect: Rect2
                // An offset at or past the end of the laid-out text uses the previous position's
                // rectangle. Offset 0 with nothing before it builds a rectangle of width 1, whose
                // bottom edge is the low 32 bits of the packed size.
                if (offset < layout.text.length) {
                    // Example: with laid-out text of length 5, offset 2 uses its own box and
                    // offset 5 uses the box of offset 4.
                    rect = layout.getBoundingBox(offset)
                } else if (offset != 0) {
                    rect = layout.getBoundingBox(offset - 1)
                } else {
                    val size = TextFieldDelegate.computeSizeForDefaultText(layoutInput.style, layoutInput.density, layoutInput.fontFamilyResolver)
                    rect = Rect2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                if (callWith { requester.bringIntoView(rect) } === suspended) {
                    return suspended
                }
                return unit
            }
            5 -> return runStateLoop(result)
            // Case 6 chooses one action. With the flag state true, it posts a result action named
            // by slotU, or by the selection when slotU is null, with the extra text or an empty
            // string and an empty JSONObject. Otherwise, through model.execute, a non-null
            // selection runs ScreenAction with that selection as tournament id, and a null one
            // runs ScreenReload. Each branch uses its own label, and every resume just returns
            // Unit.
            6 -> {
                val model = slotT as TournamentResultsManager
                val selected = slotW as MutableState
                val step = label
                if (step != 0) {
                    if (step != 1 && step != 2 && step != 3) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                if ((slotV as MutableState).value as Boolean) {
                    val name = slotU as String? ?: selected.value as String
                    val extra = captured as String?
                    label = 1
                    // The call's own result is discarded: a finished call returns Unit, and a
                    // suspended one falls through to return COROUTINE_SUSPENDED.
                    if (callWith { model.postResultAction(name, extra.orEmpty(), JSONObject()) } !== suspended) {
                        return unit
                    }
                } else if (selected.value as String? != null) {
                    val value = selected.value as String
                    label = 2
                    if (callWith { model.execute(ScreenAction(model, value, null, 5)) } !== suspended) {
                        return unit
                    }
                } else {
                    label = 3
                    if (callWith { model.execute(ScreenReload(false, model, null)) } !== suspended) {
                        return unit
                    }
                }
                return suspended
            }
            // Case 7 collects the captured flow into slotT's state with CollectIntoState.
            // repeatOnLifecycle restarts it each time the lifecycle reaches the given state and
            // cancels it when the lifecycle drops below. A resume at step 1 means
            // repeatOnLifecycle has returned.
            7 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        result.getOrThrow()
                        return unit
                    }
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val scope = slotT as MutableState?
                val input = slotU as Lifecycle?
                val detector = slotV as Lifecycle.State?
                val handler = CollectIntoState(slotW as CoroutineContext?, captured as Flow<Any?>?, scope)
                label = 1
                if (callWith { input!!.repeatOnLifecycle(detector!!, handler as suspend CoroutineScope.() -> Unit) } === suspended) {
                    return suspended
                }
                return unit
            }
            8 -> return recomposeAndApply(result)
            // Case 9 sends one remote request on the IO dispatcher, discards the answer and
            // returns Unit. The argument order maps slotX to owner, slotU to path, slotW to body
            // and slotV to method.
            9 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        result.getOrThrow()
                        return unit
                    }
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val service = (slotT as RemoteRepository).service
                val first = slotU as String?
                val second = slotV as String?
                val third = slotW as String?
                val fourth = captured as String?
                label = 1
                val response = CoroutineRunner.runWith(CoroutineDispatchers.io, RemoteRequest(fourth, first, third, service, second, null), this)
                if (response === suspended) {
                    return suspended
                }
                return unit
            }
            10 -> return selectNearestOption(result)
            11 -> return collectAndDispose(result)
            // Case 12 runs a PressGestureHandler on the pointer input scope in slotU. The handler
            // is built from the invoke scope in slotT, the states in slotV and slotX and the
            // interaction source in slotW.
            12 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        result.getOrThrow()
                        return unit
                    }
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val scope = slotT as CoroutineScope?
                val input = slotU as PointerInputScope
                val handler = PressGestureHandler(scope, slotV as MutableState?, slotW as MutableInteractionSource?, captured as State?)
                label = 1
                if (callWith { handler.invoke(input) } === suspended) {
                    return suspended
                }
                return unit
            }
            // Case 13 loads content on the IO dispatcher and writes the result, possibly null,
            // into the state passed to invoke. The state moves from slotT to slotU before
            // suspending and slotT is cleared, so step 1 reads it from slotU.
            13 -> {
                val step = label
                val scope: MutableState
                val loaded: Any?
                if (step != 0) {
                    if (step != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = slotU as MutableState
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = slotT as MutableState
                    val dispatcher = CoroutineDispatchers.io
                    val loader = ContentLoader(slotV as ContentSource?, slotW as Context?, captured as String?, null)
                    slotT = null
                    slotU = scope
                    label = 1
                    loaded = CoroutineRunner.runWith(dispatcher, loader, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                scope.setValue(loaded)
                return unit
            }
            else -> {
                // Case 14 and up apply mouse wheel deltas through the scroll session in slotT. The
                // first delta held in ref is scrolled at once; unless it applies immediately, the
                // body waits on the owner's channel. For each received event it feeds the velocity
                // trackers, merges at most one queued event and scrolls the merged delta. It stops
                // once an event applies immediately. Step 1 resumes with the received event.
                val logic = slotW as ScrollLogic
                val ref = captured as Ref.ObjectRef<Any?>
                val owner = slotV as MouseWheelScrollingLogic
                val step = label
                var target: Ref.ObjectRef<Any?>
                var next: Any?
                val scope: ScrollSession
                if (step != 0) {
                    if (step != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = slotU as Ref.ObjectRef<Any?>
                    scope = slotT as ScrollSession
                    next = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = slotT as ScrollSession
                    // The delta passes through logic's reverseIfNeeded and toFloat, then
                    // owner.scrollingLogic turns it into an offset for scope.scrollBy.
                    val delta = logic.toFloat(logic.reverseIfNeeded((ref.element as MouseWheelScrollDelta).value))
                    val scrolling = owner.scrollingLogic
                    scrolling.toFloat(scrolling.reverseIfNeeded(scope.scrollBy(1, scrolling.reverseIfNeeded(scrolling.toOffset(delta)))))
                    // The first event adds no velocity data points; only events handled in the
                    // loop below do.
                    if ((ref.element as MouseWheelScrollDelta).shouldApplyImmediately) {
                        return unit
                    }
                    val events = owner.channel
                    slotT = scope
                    slotU = ref
                    label = 1
                    // BusyReceive waits on the owner's channel inside coroutineScope. Its value
                    // arrives as next, either directly or through the resume at step 1.
                    next = Scopes.coroutineScope(BusyReceive(events), this)
                    if (next === suspended) {
                        return suspended
                    }
                    target = ref
                }
                // A resume enters here with scope and ref restored from slotT and slotU.
                while (true) {
                    // target is always ref here, so each resumed event is stored in ref.element before
                    // being read.
                    target.element = next
                    val event = ref.element as MouseWheelScrollDelta
                    val tracker = owner.velocityTracker
                    val time = event.timeMillis
                    // The position packs x in the high and y in the low 32 bits.
                    val position = event.value
                    tracker.xVelocityTracker.addDataPoint(time, Float.fromBits((position shr 32).toInt()))
                    tracker.yVelocityTracker.addDataPoint(time, Float.fromBits((position and 0xffffffffL).toInt()))
                    // At most one queued event is taken per pass. It feeds the trackers and is
                    // merged into ref.element before the delta is applied.
                    val queued = MouseWheelScrollingLogic.sumOrNull(owner.channel)
                    if (queued != null) {
                        val queuedTracker = owner.velocityTracker
                        val queuedTime = queued.timeMillis
                        val queuedPosition = queued.value
                        queuedTracker.xVelocityTracker.addDataPoint(queuedTime, Float.fromBits((queuedPosition shr 32).toInt()))
                        queuedTracker.yVelocityTracker.addDataPoint(queuedTime, Float.fromBits((queuedPosition and 0xffffffffL).toInt()))
                        // The queued event is merged with + so that one scroll covers both. The
                        // merged value's shouldApplyImmediately decides whether the gesture ends.
                        ref.element = (ref.element as MouseWheelScrollDelta) + queued
                    }
                    val delta = logic.toFloat(logic.reverseIfNeeded((ref.element as MouseWheelScrollDelta).value))
                    val scrolling = owner.scrollingLogic
                    scrolling.toFloat(scrolling.reverseIfNeeded(scope.scrollBy(1, scrolling.reverseIfNeeded(scrolling.toOffset(delta)))))
                    // The gesture ends, returning unit, only when the current event applies at once.
                    // Otherwise the task waits for the next event.
                    if ((ref.element as MouseWheelScrollDelta).shouldApplyImmediately) {
                        return unit
                    }
                    val events = owner.channel
                    slotT = scope
                    slotU = ref
                    label = 1
                    // A suspended receive breaks out and returns COROUTINE_SUSPENDED; otherwise
                    // the loop handles the received event at once.
                    next = Scopes.coroutineScope(BusyReceive(events), this)
                    if (next === suspended) {
                        break
                    }
                    target = ref
                }
                return suspended
            }
        }
    }

    /** Runs a suspend call on this task as its continuation: COROUTINE_SUSPENDED or the result. */
    private fun callWith(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
}

/** The organizer's results view: updates the results state of the tournament (CoroutineTask 6). */
class ScreenAction(
    private val model: TournamentResultsManager,
    private val tournamentId: String,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend () -> Unit {
    /**
     * Runs model.updateResultsState for the stored id; case 6 passes its selection as that id.
     */
    override suspend fun invoke() {
        model.updateResultsState(tournamentId)
    }
}

/** Reloads the stored results command and sends it again (CoroutineTask 6 without a selection). */
class ScreenReload(
    private val force: Boolean,
    private val model: TournamentResultsManager,
    completion: Continuation<Any?>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.loadLocalRecord()
        model.sendPendingCommand()
    }
}

/** Holds the API client that CoroutineTask 9 sends its request through. */
class RemoteRepository(@JvmField val service: RemoteDataHandler)

/**
 * One API request (CoroutineTask 9): method and path, the body as JSON text (none for null), and
 * the account the answer must belong to; the JSON answer is the result.
 */
class RemoteRequest(
    private val owner: String?,
    private val path: String?,
    private val body: String?,
    private val service: RemoteDataHandler,
    private val method: String?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the request starts, 1 once it has been started.
     */
    var label = 0

    /**
     * Each call builds a fresh request with the given completion and runs it with a successful
     * Unit result; the first argument is not kept.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1) as RemoteRequest).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = RemoteRequest(owner, path, body, service, method, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // On resume the request's answer is returned as is, and a failure is rethrown by
        // getOrThrow.
        if (label != 0) return result.getOrThrow()
        label = 1
        // path must be non-null, method defaults to GET, and body is parsed into a JSONObject only
        // when present. Example: with method and body null, a GET with no body is sent for owner.
        return suspend { service.sendSyncRequest(path!!, method ?: "GET", body?.let { JSONObject(it) }, owner) }.startCoroutineUninterceptedOrReturn(this)
    }
}

/** Gives the content that a key names (CoroutineTask 13 loads it off the main thread). */
fun interface ContentSource {
    /**
     * Called from a non-suspending body, so it runs on the thread that runs ContentLoader.
     */
    fun load(context: Context, key: String): Any?
}

/** Loads the content of key from source (CoroutineTask 13); null without a source, context or key. */
class ContentLoader(
    private val source: ContentSource?,
    private val appContext: Context?,
    private val key: String?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1) as ContentLoader).invokeSuspend(Result.success(Unit))

    /**
     * The copy keeps source, context and key; the argument value is dropped.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = ContentLoader(source, appContext, key, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure delivered to the first step is rethrown before anything is loaded.
        result.getOrThrow()
        if (source == null || appContext == null || key == null) return null
        // The load result is returned as the body's result, so case 13 writes it into its state as
        // is.
        return source.load(appContext, key)
    }
}
