/*
 * Runs a suspend block under a MutatorMutex. It claims the lock with a Mutator built from the
 * priority and the caller's Job, suspends on the lock's Mutex, runs body with argument, then
 * clears its claim and unlocks. Label 0 claims and locks, label 1 resumes once the lock is held,
 * and label 2 resumes after the body suspended. Fields are reused across labels: saved holds the
 * body before the lock is taken and the MutatorMutex afterwards.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class ScopedLockRunner(val input: MutatePriority, val lock: MutatorMutex, val body: Function2<Any?, Any?, Any?>, val argument: Any?, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var handle: Mutex? = null
    var saved: Any? = null
    var savedArgument: Any? = null
    var savedLock: MutatorMutex? = null
    var label = 0
    /**
     * Holds the CoroutineScope from create until label 0 runs, then the Mutator marker.
     */
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as ScopedLockRunner).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = ScopedLockRunner(input, lock, body, argument, completion).also { it.value = value }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentLabel = label
        val suspended = COROUTINE_SUSPENDED
        var outcome = result.getOrNull()
        val activeLock: MutatorMutex
        val activeHandle: Mutex
        val marker: MutatorMutex.Mutator
        var failure: Throwable? = null
        if (currentLabel == 0 || currentLabel == 1) {
            val block: Function2<Any?, Any?, Any?>
            val blockArgument: Any?
            if (currentLabel == 0) {
                result.getOrThrow()
                // The scope's context must contain a Job; a scope without one fails this cast.
                val job = (value as CoroutineScope).coroutineContext.get(Job) as Job
                marker = MutatorMutex.Mutator(input, job)
                activeLock = lock
                activeLock.claim(marker)
                val mutex = activeLock.mutex
                activeHandle = mutex
                value = marker
                handle = activeHandle
                block = body
                saved = block
                blockArgument = argument
                savedArgument = blockArgument
                savedLock = activeLock
                label = 1
                if (suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            } else {
                activeLock = savedLock!!
                blockArgument = savedArgument
                block = saved as Function2<Any?, Any?, Any?>
                activeHandle = handle!!
                marker = value as MutatorMutex.Mutator
                result.getOrThrow()
            }
            try {
                value = marker
                handle = activeHandle
                saved = activeLock
                // The argument and lock slots are cleared once the body starts; at label 2 the
                // lock is read back from saved.
                savedArgument = null
                savedLock = null
                label = 2
                // A throw from body is caught so that the claim is still cleared and the mutex
                // unlocked.
                outcome = block.invoke(blockArgument, this)
            } catch (e: Throwable) {
                failure = e
            }
            // If the body suspends, cleanup waits for the label 2 resume.
            if (failure == null && outcome === suspended) return suspended
        } else if (currentLabel == 2) {
            activeLock = saved as MutatorMutex
            activeHandle = handle!!
            marker = value as MutatorMutex.Mutator
            try {
                result.getOrThrow()
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (failure != null) {
            try {
                // clears the claim only while it still belongs to this marker
                val current = activeLock.current
                // Spins while the slot still holds this marker; if another mutator has replaced
                // it, the loop stops without touching it.
                while (!current.compareAndSet(marker, null) && current.get() === marker) {
                }
                // Rethrown inside the try so that the catch below unlocks before the failure
                // propagates.
                throw failure
            } catch (e: Throwable) {
                activeHandle.unlock(null)
                throw e
            }
        }
        try {
            val current = activeLock.current
            while (!current.compareAndSet(marker, null) && current.get() === marker) {
            }
        } catch (e: Throwable) {
            activeHandle.unlock(null)
            throw e
        }
        // Normal path: unlock after the claim is cleared, then return the body's result.
        activeHandle.unlock(null)
        return outcome
    }
}
