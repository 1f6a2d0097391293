package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the signed-in account's daily-bonus claim state for the screens that show and update it;
 * null until a claim is loaded. Callers lock the holder around a read-compare-write of [state].
 */
class ClaimHolder {
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(null)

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
            state.value = null
        }
    }
}
