package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the signed-in account's daily-bonus claim state for the screens that show and update it;
 * its key is null until a bonus key is held. Callers lock the holder around a read-compare-write of
 * [state].
 */
class ClaimHolder {
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(ClaimState(null, 0L, 124))

    /** Asks for or claims the held bonus (AuthRepository.loadClaim, which the repository sets here). */
    @JvmField
    var loader: (suspend (Boolean) -> Unit)? = null

    /** Asks the server for the held key's daily bonus (claim false) or claims it (claim true). */
    suspend fun load(claim: Boolean) {
        loader?.invoke(claim)
    }

    /** Lets go of the held claim, as when the account changes. */
    fun release() {
        synchronized(this) {
            state.value = ClaimState(null, (state.value as ClaimState).count + 1, 124)
        }
    }
}
