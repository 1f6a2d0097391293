package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The management screen that PredictionLeagueScreen and the account tab show an admin: the account
 * search (the field "Поиск по имени или нику" and "Найти", AuthRepository.searchAccounts), each found
 * account with its participation state, and the decision on it with its reason ("Причина решения";
 * "Разрешить участие", and "Заблокировать" once the reason has three characters, as
 * submitAccountDecision needs), then "Вернуться в профиль" (onClose). The last error's code, or the
 * last decision, shows under the buttons.
 */
object AccountManagement {
    @JvmStatic
    fun Content(repository: AuthRepository, onClose: () -> Any?, composer: Composer) {
        val query = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf("") }
        val reason = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf("") }
        val found = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(null) }
        val notice = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(null) }
        val scope = CoroutineRunner.remembered(composer) { EffectsKt.rememberCoroutineScope(composer) } as CoroutineScope
        val search: () -> Unit = {
            scope.launch {
                try {
                    found.setValue(repository.searchAccounts(query.getValue() as String, null))
                } catch (error: Exception) {
                    notice.setValue(error.message)
                }
            }
        }
        TextFieldKt.TextField(query.getValue() as String, { value: Any? -> query.setValue(value); Unit }, null, true, null,
            ActionDispatcher2(3), null, null, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0)
        ButtonKt.Button(search, null, true, null, null, null, ComposableLambdaImpl(ButtonLabelRenderer(11), false, -1350600011),
            composer, 805306368, 510)
        TextFieldKt.TextField(reason.getValue() as String, { value: Any? -> reason.setValue(value); Unit }, null, true, null,
            ActionDispatcher2(2), null, null, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0)
        val accounts = (found.getValue() as JSONObject?)?.optJSONArray("accounts")
        for (index in 0 until (accounts?.length() ?: 0)) {
            val account = accounts!!.getJSONObject(index)
            val name = account.getString(if (account.isNull("nickname")) "telegram_display_name" else "nickname")
            text("$name · ${account.getString("participation_state")}", composer)
            val decide = { action: String ->
                {
                    scope.launch {
                        try {
                            repository.submitAccountDecision(account.getString("id"), action, Splitter.trim(reason.getValue() as String).toString())
                            notice.setValue("$name: $action")
                        } catch (error: Exception) {
                            notice.setValue(error.message)
                        }
                        search()
                    }
                    Unit
                }
            }
            ButtonKt.TextButton(decide("allow"), null, true, null, null, null, ButtonLabelRenderer.DEFAULT_CONTENT, composer, 805306368, 510)
            ButtonKt.TextButton(decide("ban"), null, Splitter.trim(reason.getValue() as String).length >= 3, null, null, null,
                ButtonLabelRenderer.INPUT_CONTENT, composer, 805306368, 506)
        }
        (notice.getValue() as String?)?.let { text(it, composer) }
        ButtonKt.TextButton(onClose, null, true, null, null, null, ComposableLambdaImpl(ButtonLabelRenderer(10), false, -1350600010),
            composer, 805306368, 510)
    }

    private fun text(value: String, composer: Composer) {
        TextKt.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }
}
