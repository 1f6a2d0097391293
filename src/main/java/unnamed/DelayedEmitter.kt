package unnamed

/**
 * Holds two bodies chosen by variant: 0 collects snapshots of a Callback3 into a Loader with
 * delayMs; 1 calls the node's press handler with delayMs wrapped as a PackedPosition.
 */
class DelayedEmitter : CoroutineLambda, Lambda2 {
    var label = 0
    val variant: Int
    val delayMs: Long
    /**
     * Holds the Callback3 for variant 0 and the task scope for variant 1.
     */
    var returnTicket: Any? = null
    val holder: Any?

    constructor(delayMs: Long, returnTicket: Callback3, callback: ValueCallback, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 0
        this.delayMs = delayMs
        this.returnTicket = returnTicket
        holder = callback
    }

    constructor(node: GestureNode, delayMs: Long, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 1
        holder = node
        this.delayMs = delayMs
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as CoroutineContinuation, p1 as TaskScope) as DelayedEmitter).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation = when (variant) {
        // Variant 0 keeps its own Callback3 here, so the scope passed in is dropped.
        0 -> DelayedEmitter(delayMs, returnTicket as Callback3, holder as ValueCallback, completion)
        else -> DelayedEmitter(holder as GestureNode, delayMs, completion).also { it.returnTicket = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        ResultUtils.check(result)
                    } else {
                        Errors.log("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.check(result)
                    // A delay of zero or less skips collecting and finishes at once with Unit.
                    if (delayMs > 0L) {
                        val state = returnTicket as Callback3
                        val deferred = AsyncBuilders.wrap(ListCursor.create(SnapshotReader(state, 0)))
                        val action = Loader(holder as ValueCallback, delayMs)
                        label = 1
                        if (deferred.collect(action, this) === suspended) outcome = suspended
                    }
                }
            }
            else -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        ResultUtils.check(result)
                    } else {
                        Errors.log("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.check(result)
                    val scope = returnTicket as TaskScope
                    val handler = (holder as GestureNode).pressHandler
                    val position = PackedPosition(delayMs)
                    label = 1
                    if (handler.invoke(scope, position, this) === suspended) outcome = suspended
                }
            }
        }
        // Unit when finished, the suspended marker while waiting, null after an unknown label.
        return outcome
    }
}
