package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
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
        Review(repository, scope, composer)
        ButtonKt.TextButton(onClose, null, true, null, null, null, ComposableLambdaImpl(ButtonLabelRenderer(10), false, -1350600010),
            composer, 805306368, 510)
    }

    /**
     * The day's results review (TournamentResultsManager for the day's tournament): "Итоги дня" loads its state and shows
     * the results dashboard (ReviewDashboardUpdater in a lazy column): the day's contest, and once "Посмотреть итоги"
     * selects it, its review (status, checks, prize places, pauses, the claims, and for a manual contest not yet final
     * the preparation and approval, whose confirm flag finalizes); "Открыть таблицу" loads its results table
     * (TournamentResultsLoader). The dashboard's actions take its comment field as their reason; an action's failure
     * shows as its error, and a changed version (RESULT_VERSION_CONFLICT) offers the current one.
     */
    private fun Review(repository: AuthRepository, scope: CoroutineScope, composer: Composer) {
        val manager = CoroutineRunner.remembered(composer) {
            TournamentResultsManager(repository.signedInUserId(), repository.api, repository.cacheDir)
        } as TournamentResultsManager
        val review = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(manager.stateFlow.value) }
        val open = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(false) }
        val selected = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(null) }
        val celebration = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(false) }
        val failure = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(null) }
        val comment = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf("") }
        val flags = CoroutineRunner.remembered(composer) { List(4) { SnapshotState.mutableStateOf(false) } } as List<MutableState>
        val fields = CoroutineRunner.remembered(composer) { List(3) { SnapshotState.mutableStateOf("") } } as List<MutableState>
        val confirm = CoroutineRunner.remembered(composer) { SnapshotState.mutableStateOf(false) }
        val actions = CoroutineRunner.remembered(composer) {
            CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]) +
                CoroutineExceptionHandler { _, error -> failure.setValue(error.message) })
        } as CoroutineScope
        CoroutineRunner.remembered(composer) { scope.launch { manager.stateFlow.collect { review.setValue(it) } } }
        val tournamentId = repository.stateHolder.state.value.data?.tournament?.id
        ButtonKt.TextButton({
            open.setValue(true)
            failure.setValue(null)
            if (tournamentId != null) actions.launch { manager.loadResults(tournamentId) }
            Unit
        }, null, true, null, null, null, ComposableLambdaImpl({ _: Any?, c: Any?, _: Any? -> text("Итоги дня", c as Composer); Unit },
            false, -1350600012), composer, 805306368, 510)
        val state = review.getValue() as TournamentResultsState
        val entryId = selected.getValue() as String?
        LaunchedEffect(celebration.getValue(), entryId, null, composer) {
            if (celebration.getValue() == true && entryId != null) {
                try {
                    TournamentResultsLoader(entryId, null, false, manager).load()
                } catch (error: Exception) {
                    failure.setValue(error.message)
                }
            }
        }
        // "Утвердить итоги" asks first: "Утвердить эту версию?" (ActionDispatcher2 11); "Утвердить"
        // (ActionInvoker2 6) finalizes, "Отмена" (7) closes the question.
        if (confirm.getValue() == true) {
            val close = { confirm.setValue(false) }
            AlertDialogKt.AlertDialog(close, ComposableLambdaImpl({ c: Any?, _: Any? ->
                ButtonKt.TextButton({
                    confirm.setValue(false)
                    actions.launch { manager.postResultAction("finalize", Splitter.trim(comment.getValue() as String).toString(), JSONObject()) }
                    Unit
                }, null, true, null, null, null, ComposableLambdaImpl(ActionInvoker2(6), false, -669610446), c as Composer, 805306368, 510)
                Unit
            }, false, -669610456), null, ComposableLambdaImpl({ c: Any?, _: Any? ->
                ButtonKt.TextButton(close, null, true, null, null, null, ComposableLambdaImpl(ActionInvoker2(7), false, -669610447),
                    c as Composer, 805306368, 510)
                Unit
            }, false, -669610457), ComposableLambdaImpl(ActionDispatcher2(11), false, -1647787211), null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
        // A check's "Проверить результат" (CheckRowContent) puts the check here: the verify action with its evidence, then a reload.
        (flags[2].getValue() as? JSONObject)?.let { check ->
            flags[2].setValue(false)
            actions.launch {
                EvidenceVerifier(manager, check, fields[2]).verifyEvidence()
                EvidenceVerifier(manager, check, selected).verifyRevision()
            }
        }
        if (open.getValue() != true) return
        val snapshot = state.snapshot
        val error = failure.getValue() as String? ?: state.error
        val dashboard = DashboardState(error, state.hasPending, state.busy,
            if (entryId != null && state.resultsTournamentId == entryId) state.results else null, false, 0,
            listOfNotNull(snapshot?.optJSONObject("tournament")), false, error == "RESULT_VERSION_CONFLICT", state.tournament)
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, true, null, ReviewDashboardUpdater(
            if (entryId != null) snapshot else null, snapshot?.optJSONObject("result"), celebration, SnapshotState.mutableStateOf(dashboard),
            actions, manager, null, selected, "Призёры дня", null, "Ещё участники", flags[0], fields[0], comment, true, flags[1],
            fields[1], flags[2], fields[2], confirm), composer, 0, 2)
    }

    private fun text(value: String, composer: Composer) {
        TextKt.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }
}
