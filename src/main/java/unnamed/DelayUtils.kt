package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object DelayUtils {

    /** Modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource) on an empty modifier. */
    @JvmStatic
    fun scrollable(state: Scrollable, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean, interactionSource: MutableInteractionSource?): ChainableStep =
        ScrollableElement(state, orientation, enabled, reverseDirection, interactionSource)

    @JvmField
    val FAST_PATH = FastPath()

    @JvmField
    val ZERO_CHANNEL = ChannelMode(1)

    @JvmField
    val DEFAULT_POOL = PoolMode(1)

    @JvmStatic
    fun createChannel(
        target: ChannelTarget?,
        orientation: Orientation?,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        stateSetter: StateSetter?
    ): ChainableStep = Channel3(target, orientation, primaryFlag, secondaryFlag, stateSetter)

    /**
     * Runs OwnerTask on owner at Default priority, which fills ref. It then returns
     * owner.reverseIfNeeded of that value as a LongValue.
     */
    @JvmStatic
    fun waitForDelay(owner: ScrollLogic?, amount: Long, continuation: Continuation<Any?>?): Any? {
        val frame: WaitFrame
        // A set high bit in the label marks a frame that is being resumed.
        if (continuation is WaitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            // The bit is cleared to restore the real label. A frame without the bit belongs to a
            // caller and gets wrapped in a new frame.
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = WaitFrame(continuation)
        }
        val result = frame.result
        val label = frame.label
        val ref: LongHolder
        val target: ScrollLogic?
        if (label != 0) {
            if (label != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ref = frame.ref
            target = frame.owner
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // ref lives in the frame so the value filled by block survives a suspension.
            ref = LongHolder()
            val block = OwnerTask(owner, amount, ref, null, 3)
            frame.owner = owner
            frame.ref = ref
            frame.label = 1
            val outcome = owner!!.scroll(MutatePriority.Default, block, frame)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            target = owner
        }
        val transformed = target!!.reverseIfNeeded(ref.value)
        return LongValue(transformed)
    }
}

/** The frame of DelayUtils.waitForDelay: its label, the result it is resumed with, and the owner and ref it keeps. */
class WaitFrame(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var owner: ScrollLogic? = null
    lateinit var ref: LongHolder

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume throws here, where waitForDelay's throwOnFailure would.
        this.result = result.getOrThrow()
        label = label or Int.MIN_VALUE
        return DelayUtils.waitForDelay(null, 0L, this)
    }
}
