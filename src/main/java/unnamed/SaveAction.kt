package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A save button's click. kind 1 sends the results manager's pending command in scope; kind 20
 * hands the trimmed name and the flag state to the save callback.
 */
class SaveAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Function0<Unit> {
    constructor(scope: CoroutineScope, manager: TournamentResultsManager, kind: Int) : this(scope, manager, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                val manager = second as TournamentResultsManager
                (first as CoroutineScope).launch { manager.sendPendingCommand() }
            }
            else -> {
                val name = ((second as MutableState).value as String).trim()
                (first as Function2<Any?, Any?, Any?>).invoke(name, (third as MutableState).value)
            }
        }
    }
}
