package unnamed

/**
 * The pull-to-refresh state of the ViewModel: whether a refresh is still running and whether the
 * last one failed. A refresh stores RefreshState(failed = ...) while it runs (inProgress keeps its
 * default) and [finished] once it is over.
 */
data class RefreshState(
    @JvmField val inProgress: Boolean = true,
    @JvmField val failed: Boolean = false,
) {
    companion object {
        /** The state with the refresh over; the failed flag stays as it was. */
        @JvmStatic
        fun finished(state: RefreshState): RefreshState = state.copy(inProgress = false)
    }
}
