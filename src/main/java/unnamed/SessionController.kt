/*
 * Tracks at most one pending HoverEnter and pairs each one with a HoverExit on dataSource. Pointer
 * events launch coroutines that start or end the session. dismiss and onDetach drop the session
 * without suspending.
 */
package unnamed

class SessionController : ModifierNode(), TransferCallback {

    private var pendingSession: HoverEnter? = null
    lateinit var dataSource: MutableInteractionSource

    override fun dismiss() {
        cancelSession()
    }

    /**
     * Detaching drops any pending session, the same as dismiss.
     */
    override fun onDetach() {
        cancelSession()
    }

    override fun handleEvent(event: ListHolder, pass: EventInfo, time: Long) {
        // Events in passes other than Main are ignored.
        if (pass != EventInfo.Main) return
        when (event.code) {
            // Codes 4 and 5 each launch a DualModeSuspendCall in the node's scope, with mode 0 and
            // 1 respectively; other codes are ignored.
            4 -> {
                CoroutineRunner.launch(coroutineScope, coroutineBlock = DualModeSuspendCall(this, 0))
            }
            5 -> {
                CoroutineRunner.launch(coroutineScope, coroutineBlock = DualModeSuspendCall(this, 1))
            }
        }
    }

    suspend fun initSession() {
        // The guard stops a second enter from being emitted while one is pending.
        if (pendingSession == null) {
            val session = HoverEnter()
            dataSource.emit(session)
            // Set only after the emit returns, so a failed emit leaves no pending session.
            pendingSession = session
        }
    }

    suspend fun releaseSession() {
        pendingSession?.let { session ->
            dataSource.emit(HoverExit(session))
            pendingSession = null
        }
    }

    /**
     * tryEmit does not suspend, so this can be called from dismiss and onDetach. pendingSession is
     * cleared whatever tryEmit returns.
     */
    fun cancelSession() {
        pendingSession?.let { session ->
            dataSource.tryEmit(HoverExit(session))
            pendingSession = null
        }
    }
}
