package unnamed

/**
 * What AvatarCache holds for its owner: the known avatars by user id, the staged operation, whether
 * an upload is running, whether avatar.json was read, the last error code, and whether local
 * storage failed so that no new operation may start.
 */
data class AvatarState(
    @JvmField val avatars: Map<String, AvatarRef>,
    @JvmField val pending: PendingOp?,
    @JvmField val busy: Boolean,
    @JvmField val loaded: Boolean,
    @JvmField val error: String?,
    @JvmField val disabled: Boolean,
) {
    companion object {
        /**
         * A copy with avatars, pending, busy and error replaced; each set bit of [mask] (1 avatars,
         * 2 pending, 4 busy, 16 error) keeps that field instead. A clear 8 marks the state loaded,
         * a clear 32 marks it disabled.
         */
        @JvmStatic
        fun update(state: AvatarState, avatars: Map<String, AvatarRef>?, pending: PendingOp?, busy: Boolean, error: String?, mask: Int): AvatarState =
            AvatarState(
                if (mask and 1 != 0) state.avatars else avatars!!,
                if (mask and 2 != 0) state.pending else pending,
                if (mask and 4 != 0) state.busy else busy,
                if (mask and 8 != 0) state.loaded else true,
                if (mask and 16 != 0) state.error else error,
                if (mask and 32 != 0) state.disabled else true,
            )
    }
}
