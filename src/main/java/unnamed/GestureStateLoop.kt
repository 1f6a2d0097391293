/*
 * Runs inside a PointerScope as one of two suspend bodies, chosen by the constructor. Variant 0
 * passes deadlineMs to UtilityHelpers.waitFor, then combines the outcome with the Latch value to
 * choose a GestureResult. Variant 1 keeps reading pointer changes until one's uptime is at least
 * 40 ms past the anchor's uptime, and returns that change. create stores the PointerScope in
 * scope. Both bodies write their locals back into scope, deadlineMs and label before each
 * suspension, so that a resume can restore them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Holds two coroutine bodies chosen by variant: 0 waits for the pointer whose id deadlineMs holds to
 * pass the touch slop and returns Drag, Up or Cancel; 1 reads presses until one is stamped at least
 * 40 ms after the anchor tick.
 */
class GestureStateLoop : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null
    val variant: Int
    /**
     * Constructor argument for variant 0; in variant 1 it carries the computed deadline across
     * suspensions.
     */
    var deadlineMs = 0L
    val anchor: Any?

    constructor(deadlineMs: Long, attempt: Latch, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        this.deadlineMs = deadlineMs
        anchor = attempt
    }

    constructor(tap: PointerChange2, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        anchor = tap
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1 as PointerScope) as GestureStateLoop).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (variant) {
        0 -> GestureStateLoop(deadlineMs, anchor as Latch, completion).also { it.scope = value }
        else -> GestureStateLoop(anchor as PointerChange2, completion).also { it.scope = value }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> { // after wait for motion — decide Drag, Up or Cancel
                val attempt = anchor as Latch
                val currentLabel = label
                // Holds the resumed value on label 1; on label 0 it is replaced by the value that
                // waitFor returns directly.
                var outcome: Any? = result.getOrNull()
                val pointerScope: PointerScope
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pointerScope = scope as PointerScope
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    pointerScope = scope as PointerScope
                    val timeout = deadlineMs
                    val callback = IndexedCallback(28, attempt)
                    scope = pointerScope
                    label = 1
                    val awaited = UtilityHelpers.waitFor(pointerScope, timeout, callback, this)
                    if (awaited === suspended) return suspended
                    outcome = awaited
                }
                // compares both packed halves without their sign bits
                return if ((outcome as PointerChange2?) != null && (attempt.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    GestureResult.Drag
                } else {
                    // Reached when the wait gave null or the masked Latch value equals the
                    // constant; only the first change of the current event is inspected.
                    val change = CollectionUtils.first(pointerScope.owner.currentEvent.changes) as PointerChange2
                    // An anchored-hidden change is consumed before Up is reported; Cancel leaves
                    // the change unconsumed.
                    if (ChatUiHelpers.isAnchoredHidden(change)) {
                        change.consume()
                        GestureResult.Up
                    } else {
                        GestureResult.Cancel
                    }
                }
            }
            else -> { // after wait for deadline
                val currentLabel = label
                val deadline: Long
                val pointerScope: PointerScope
                var tap: PointerChange2
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deadline = deadlineMs
                    pointerScope = scope as PointerScope
                    result.getOrThrow()
                    // The resumed value is the next change; if it already meets the deadline, it
                    // is returned without another wait.
                    tap = result.getOrThrow() as PointerChange2
                    if (tap.uptime >= deadline) return tap
                } else {
                    result.getOrThrow()
                    pointerScope = scope as PointerScope
                    val start = (anchor as PointerChange2).uptime
                    pointerScope.configuration()
                    // Example: an anchor with uptime 1000 gives a deadline of 1040, so a change at
                    // 1039 is skipped and one at 1040 is returned.
                    deadline = 40L + start
                }
                do {
                    // Saved before each wait, because only fields, not locals, survive a
                    // suspension until the resume.
                    scope = pointerScope
                    deadlineMs = deadline
                    label = 1
                    val next = SuspendTaskRunner.wait(pointerScope, this, 3)
                    if (next === suspended) return suspended
                    tap = next as PointerChange2
                } while (tap.uptime < deadline)
                return tap
            }
        }
    }
}
