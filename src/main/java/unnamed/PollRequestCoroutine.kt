/*
 * Each kind runs a different action on the host's controller. Kind 0 stores the packed position in
 * amount and waits through DelayUtils. Kind 1 scrolls by amount at user-input priority, and other
 * kinds fling by amount with true or false.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScrollTask(val host: ScrollableNode, var amount: Long, val kind: Int) : suspend (Any?) -> Any? {

    /**
     * Kind 0 starts at amount 0, and invoke then overwrites it.
     */
    constructor(host: ScrollableNode) : this(host, 0L, 0)

    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                amount = (arg as Position).packed
                suspendCoroutineUninterceptedOrReturn<Any?> { DelayUtils.waitForDelay(host.controller, amount, it) }
            }
            1 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { host.controller.scroll(MutatePriority.UserInput, ScrollStep(amount, null), it) }
                Unit
            }
            2 -> {
                host.controller.fling(amount, true)
                Unit
            }
            else -> {
                host.controller.fling(amount, false)
                Unit
            }
        }
    }
}
