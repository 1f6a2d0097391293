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
 * last decision, shows under the buttons. "Состояние системы" loads the system status (AuthRepository.loadSystemStatus)
 * and shows its text.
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
        val status = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(null) }
        ButtonKt.TextButton({ scope.launch { try { repository.loadSystemStatus(); status.setValue(repository.state.value.adminState) } catch (error: Exception) { notice.setValue(error.message) } }; Unit },
            null, true, null, null, null, ComposableLambdaImpl({ _: Any?, c: Any?, _: Any? -> text("Состояние системы", c as Composer); Unit },
                false, -1350600014), composer, 805306368, 510)
        (status.getValue() as String?)?.let { text(it, composer) }
        Review(repository, scope, reason, notice, composer)
        ButtonKt.TextButton(onClose, null, true, null, null, null, ComposableLambdaImpl(ButtonLabelRenderer(10), false, -1350600010),
            composer, 805306368, 510)
    }

    /**
     * The day's results review (TournamentResultsManager for the day's tournament): "Итоги дня" loads its state, shown
     * by TournamentStatusContent; with the reason above, OddsLambda's "Подготовить предварительные итоги" (preview) and
     * "Утвердить итоги" (its confirm flag finalizes, which publishes), and ValueWrapper 5's pause or resume of the
     * publication (PauseToggleCallback "final"); the claims (`claims`' items, ClaimStatusComposable) and "Зарегистрировать
     * обращение" (SwitchTask 7, open_claim) with the same reason. The shown state follows the manager's; an error's code shows as the notice.
     */
    private fun Review(repository: AuthRepository, scope: CoroutineScope, reason: MutableState, notice: MutableState, composer: Composer) {
        val manager = CoroutineRunner.remembered(composer) {
            TournamentResultsManager(repository.getSessionToken(), repository.api, repository.cacheDir)
        } as TournamentResultsManager
        val review = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(null) }
        val confirm = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(false) }
        CoroutineRunner.remembered(composer) { scope.launch { manager.stateFlow.collect { review.setValue(it.snapshot) } } }
        val act: (suspend () -> Unit) -> Unit = { action ->
            scope.launch {
                try {
                    action()
                } catch (error: Exception) {
                    notice.setValue(error.message)
                }
            }
        }
        ButtonKt.TextButton({ act { manager.loadResults(repository.stateHolder.state.value.data?.tournament?.id ?: return@act) } },
            null, true, null, null, null, ComposableLambdaImpl({ _: Any?, c: Any?, _: Any? -> text("Итоги дня", c as Composer); Unit },
                false, -1350600012), composer, 805306368, 510)
        val snapshot = review.getValue() as JSONObject? ?: return
        val status = snapshot.getJSONObject("status")
        val tournament = snapshot.getJSONObject("tournament")
        TournamentStatusContent(false, status, snapshot.getBoolean("published"), snapshot.optJSONObject("claims"), confirm, scope,
            manager, SnapshotState.mutableStateOf(tournament.getString("id")), SnapshotState.mutableStateOf(
                DashboardState(null, false, null, false, listOf(tournament), true, false, tournament.getString("id"))))
            .invoke(ContentScope.INSTANCE, composer, 0)
        val items = snapshot.getJSONObject("claims").getJSONArray("items")
        val claims = ArrayList<Any?>((0 until items.length()).map { items.getJSONObject(it) })
        for (index in claims.indices) {
            ClaimStatusComposable(claims, true, scope, manager, reason, status, true, true).invoke(ContentScope.INSTANCE, index, composer, 0)
        }
        ButtonKt.TextButton(SwitchTask(scope, manager, reason, 7), null, Splitter.trim(reason.getValue() as String).length >= 3, null, null,
            null, ComposableLambdaImpl(ActionInvoker2(22), false, -1130786922), composer, 805306368, 510)
        if (snapshot.getBoolean("published")) return
        OddsLambda(scope, manager, reason, snapshot.getJSONObject("results"), true, status, confirm).invoke(ContentScope.INSTANCE, composer, 0)
        ButtonKt.TextButton(PauseToggleCallback(scope, manager, reason, "final", status).let { pause -> { pause.invoke(!status.getBoolean("final_paused")) } },
            null, Splitter.trim(reason.getValue() as String).length >= 3, null, null, null,
            ComposableLambdaImpl(ValueWrapper(5, status), false, -1350600013), composer, 805306368, 510)
        if (confirm.getValue() == true) {
            confirm.setValue(false)
            act { manager.postResultAction("finalize", Splitter.trim(reason.getValue() as String).toString(), JSONObject()) }
        }
    }

    private fun text(value: String, composer: Composer) {
        TextKt.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }
}
