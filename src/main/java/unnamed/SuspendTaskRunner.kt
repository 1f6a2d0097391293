package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A coroutine body chosen by kind. Kind 22 is LifecycleJobObserver's (repeatOnLifecycle): under the
 * mutex, the block runs in a new coroutine scope. Kind 15 is MatchOddsUtils.MarketsSection's: each
 * page the pager settles on selects that page's market tab. Kind 26 is the root screen's effect
 * keyed by the signed-in user: while a user is signed in, the view model's 30 s sync loop runs
 * (AuthRefreshTask 2; guess: the effect names no job). Kind 20 is the rating screen's effect keyed
 * by the tab: the tab's rating loads (RatingRefreshCoroutine, as ViewModelCallback loads it). The
 * other kinds belong to files whose bodies are not written yet.
 */
class SuspendTaskRunner(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    constructor(a: Any?, b: Any?, completion: Continuation<*>?, kind: Int) :
        this(a, b, null as Any?, null as Any?, completion, kind)

    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation<*>?, kind: Int) :
        this(a, b, c, null as Any?, completion, kind)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        SuspendTaskRunner(a, b, c, d, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>?, p1) as SuspendTaskRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) return result.getOrThrow()
        result.getOrThrow()
        label = 1
        return suspend { body() }.startCoroutineUninterceptedOrReturn(this)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun body() {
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
            26 -> {
                val userId = ((d as State).value as ClientState).data?.user?.id ?: return
                coroutineScope(AuthRefreshTask(c as DeepLinkViewModel, userId, null, 2) as suspend CoroutineScope.() -> Any?)
            }
            20 -> RatingRefreshCoroutine((c as DeepLinkViewModel).authRepository, d as String, false, false).invoke()
            else -> throw UnsupportedOperationException("SuspendTaskRunner kind $kind")
        }
    }

    companion object {
        /** Compose foundation's awaitFirstDown with its defaults (mask 3): an unconsumed press of every pointer. */
        @JvmStatic
        fun wait(scope: PointerScope, completion: Continuation<Any?>, defaults: Int): Any? =
            suspend { awaitFirstDown(scope) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
