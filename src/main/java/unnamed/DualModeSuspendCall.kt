/*
 * Suspend function object that calls initSession on the owner when mode is 0, and releaseSession
 * for any other mode value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DualModeSuspendCall(
    private val owner: SessionController,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        when (this.mode) {
            0 -> this.owner.initSession()
            else -> this.owner.releaseSession()
        }
    }
}
