/*
 * Runs one of two suspend bodies, picked by the constructor that was used. Variant 0 turns a
 * Function1 into a flow of snapshots and collects it into a Loader built from the callback and
 * delayMs. Variant 1 calls the GestureNode's pressHandler with the task scope and a
 * PackedPosition. create copies the fields into a fresh instance for each invoke, and for variant
 * 1 stores the incoming scope in returnTicket, which invokeSuspend later casts back.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Holds two bodies chosen by variant: 0 collects snapshots of a Function1 into a Loader with
 * delayMs; 1 calls the node's press handler with delayMs wrapped as a PackedPosition.
 */
class DelayedEmitter : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label = 0
    val variant: Int
    val delayMs: Long
    /**
     * Holds the Function1 for variant 0 and the task scope for variant 1.
     */
    var returnTicket: Any? = null
    /**
     * ValueCallback in variant 0 and GestureNode in variant 1; both create and invokeSuspend cast
     * it according to variant.
     */
    val holder: Any?

    constructor(delayMs: Long, returnTicket: Function1<Any?, Any?>, callback: ValueCallback, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        this.delayMs = delayMs
        this.returnTicket = returnTicket
        holder = callback
    }

    constructor(node: GestureNode, delayMs: Long, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        holder = node
        this.delayMs = delayMs
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as DelayedEmitter).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (variant) {
        // Variant 0 keeps its own Function1 here, so the scope passed in is dropped.
        0 -> DelayedEmitter(delayMs, returnTicket as Function1<Any?, Any?>, holder as ValueCallback, completion)
        else -> DelayedEmitter(holder as GestureNode, delayMs, completion).also { it.returnTicket = value }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        result.getOrThrow()
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    // A delay of zero or less skips the collection and returns Unit at once, so
                    // the Loader is never built.
                    if (delayMs > 0L) {
                        val state = returnTicket as Function1<Any?, Any?>
                        val deferred = AsyncBuilders.wrap(ListCursor.create(SnapshotReader(state, 0)))
                        val action = Loader(holder as ValueCallback, delayMs)
                        // Set before collect so that a suspended collect resumes into the branch
                        // that only rethrows failures.
                        label = 1
                        if (deferred.collect(action, this) === suspended) outcome = suspended
                    }
                }
            }
            else -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        result.getOrThrow()
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val scope = returnTicket as CoroutineScope
                    val handler = (holder as GestureNode).pressHandler
                    // delayMs is passed into PackedPosition unchanged.
                    val position = PackedPosition(delayMs)
                    label = 1
                    // The handler's value is kept only when it is COROUTINE_SUSPENDED; otherwise
                    // the lambda returns Unit.
                    if (handler.invoke(scope, position, this) === suspended) outcome = suspended
                }
            }
        }
        return outcome
    }
}
