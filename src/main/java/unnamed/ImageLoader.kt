package unnamed

class ImageLoader {
    private val cond: Boolean
    private val holder: Any?
    private val current: Any?
    private val otherRef: Any?
    private val source: Any?

    constructor(cond: Boolean, holder: Holder, current: CurrentRecord?, otherRef: OwnerRef?, source: ChatRef) {
        this.cond = cond
        this.holder = holder
        this.current = current
        this.otherRef = otherRef
        this.source = source
    }

    constructor(otherRef: AvatarRef?, source: ChatSyncSource?, cond: Boolean) {
        this.cond = cond
        this.holder = null
        this.current = null
        this.otherRef = otherRef
        this.source = source
    }

    /**
     * Does nothing unless cond is set, holder is non-empty, no current record exists and the owner
     * has a repository.
     */
    suspend fun load() {
        if (!cond) return
        if ((holder as Holder).size() <= 0) return
        if (current != null) return

        val owner = otherRef as OwnerRef? ?: return
        val repository = owner.repository ?: return
        val recordId = (source as ChatRef).id

        repository.fetch(recordId)
    }

    suspend fun loadAvatar(trac: ChatRequest) {
        // Cleared first so a stale avatar is not shown while loading or after an early return.
        trac.setValue(null)

        val ref = otherRef as AvatarRef? ?: return
        if (ref.avatarUrl == null) return

        val st = source as ChatSyncSource? ?: return
        val toke = st.client

        // Fetched on the IO dispatcher, then processed on the default dispatcher.
        val bitmapp = CoroutineRunner.runWith(CoroutineDispatchers.io, AvatarTask(toke, ref, cond, null))

        val ibbitmap = CoroutineAction(bitmapp, null, 10)
        val bimp = CoroutineRunner.runWith(DispatcherHolder.defaultDispatcher, ibbitmap)

        trac.setValue(bimp)
    }
}
