package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * The effect block behind a match's selection (the first constructor) and behind an avatar image
 * (the second): invoked with the produce-state scope, it runs load or loadAvatar.
 */
class ImageLoader : suspend (Any?) -> Unit {
    private val cond: Boolean
    private val holder: Any?
    private val current: Any?
    private val otherRef: Any?
    private val source: Any?

    constructor(cond: Boolean, holder: PagerState, current: Bet?, otherRef: DeepLinkViewModel?, source: Ranked, completion: Continuation<Any?>?) {
        this.cond = cond
        this.holder = holder
        this.current = current
        this.otherRef = otherRef
        this.source = source
    }

    constructor(otherRef: AvatarRef?, source: ChatSyncSource?, cond: Boolean, completion: Continuation<Any?>?) {
        this.cond = cond
        this.holder = null
        this.current = null
        this.otherRef = otherRef
        this.source = source
    }

    override suspend fun invoke(scope: Any?) {
        if (holder != null) load() else loadAvatar(scope as MutableState)
    }

    /**
     * Does nothing unless cond is set, the pager (holder) has pages, no current record exists and the owner
     * has a repository.
     */
    suspend fun load() {
        if (!cond) return
        if ((holder as PagerState).pageCount <= 0) return
        if (current != null) return

        val owner = otherRef as DeepLinkViewModel? ?: return
        val repository = owner.authRepository
        val recordId = (source as Ranked).id

        repository.loadMarkets(recordId, false)
    }

    suspend fun loadAvatar(trac: MutableState) {
        // Cleared first so a stale avatar is not shown while loading or after an early return.
        trac.setValue(null)

        val ref = otherRef as AvatarRef? ?: return
        if (ref.image == null) return

        val st = source as ChatSyncSource? ?: return
        val toke = st.cache

        // Fetched on the IO dispatcher, then processed on the default dispatcher.
        val bitmapp = withContext(CoroutineDispatchers.io) { AvatarTask(0, toke, ref, cond).run() }

        val ibbitmap = CoroutineAction(bitmapp, null, 10)
        val bimp = CoroutineRunner.runWith(DispatcherHolder.defaultDispatcher, ibbitmap)

        trac.setValue(bimp)
    }
}
