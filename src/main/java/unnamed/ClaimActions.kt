package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object ClaimActions {
    /** Posts a result action with the trimmed text of state as its reason, in scope. */
    @JvmStatic
    fun submit(scope: CoroutineScope, manager: TournamentResultsManager, state: MutableState, action: String, payload: JSONObject) {
        scope.launch { manager.postResultAction(action, Splitter.trim(state.value as String).toString(), payload) }
    }
}
