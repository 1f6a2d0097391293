package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A coroutine body chosen by kind. Kind 22 is LifecycleJobObserver's (repeatOnLifecycle): under the
 * mutex, the block runs in a new coroutine scope. Kind 15 is MatchOddsUtils.MarketsSection's: each
 * page the pager settles on selects that page's market tab. The other kinds belong to files whose
 * bodies are not written yet.
 */
class SuspendTaskRunner private constructor(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(a: Any?, b: Any?, completion: Continuation<*>?, kind: Int) :
        this(a, b, null as Any?, null as Any?, kind)

    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation<*>?, kind: Int) :
        this(a, b, c, null as Any?, kind)

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<*>?, kind: Int) :
        this(a, b, c, d, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            22 -> (a as Mutex).withLock {
                coroutineScope { (b as suspend CoroutineScope.() -> Unit).invoke(this) }
            }
            15 -> {
                val pager = a as PagerState
                val tabs = b as List<Any?>
                val selected = d as MutableState
                snapshotFlow { pager.currentPage }.collect { page ->
                    if (page in tabs.indices) selected.value = tabs[page]
                }
            }
            else -> throw UnsupportedOperationException("SuspendTaskRunner kind $kind")
        }
    }
}
