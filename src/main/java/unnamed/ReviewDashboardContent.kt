package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

// The items of the organizer's results dashboard (ReviewDashboardUpdater) that no other file holds, written from how
// it calls them. Texts that the code names none for are written here.

/** One entry of the results as a row: its place, its member (nickname, else id) and bank; kind 0 the prize places, 1 the table. */
class EntryRowContent(private val kind: Int, private val entries: List<*>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = entries[index as Int] as JSONObject
        val name = ServerJsonUtils.optString("nickname", entry) ?: entry.getString("user_id")
        val place = if (entry.isNull("place")) "—" else entry.getInt("place").toString()
        text("$place. $name · ${entry.optLong("current_bank")}", composer as Composer)
        return Unit
    }
}

/**
 * The results table's head: with (scope, manager, selected, player, success) its status ("Итоги опубликованы" for
 * final results, else "Предварительные итоги") and how many entries are loaded; with (title, player, success, subtitle,
 * selected) the title, the subtitle and the player's own place, when the player is in the table.
 */
class CelebrationContent private constructor(
    private val title: String?,
    private val playerName: String?,
    private val success: JSONObject,
    private val subtitle: String?,
    private val personal: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(scope: CoroutineScope, manager: TournamentResultsManager, selectedEntryId: MutableState, playerName: String?, success: JSONObject) :
        this(null, playerName, success, null, false)

    constructor(title: String?, playerName: String?, success: JSONObject, subtitle: String?, selectedEntryId: MutableState) :
        this(title, playerName, success, subtitle, true)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val entries = JsonFields.requireArray("entries", success)
        if (!personal) {
            text(if (success.optString("result_status") == "final") "Итоги опубликованы" else "Предварительные итоги", c)
            text("Участников: ${entries.size}", c)
            return Unit
        }
        title?.let { text(it, c) }
        subtitle?.let { text(it, c) }
        val own = entries.firstOrNull { (it as JSONObject).optString("nickname") == playerName } as JSONObject?
        if (own != null && !own.isNull("place")) text("$playerName: место ${own.getInt("place")}", c)
        return Unit
    }
}

/** The next page of the results table: the label's button loads it (TournamentResultsLoader, paginated) for the selected contest. */
class NextPageContent(
    private val scope: CoroutineScope,
    private val manager: TournamentResultsManager,
    private val playerName: String?,
    private val selectedEntryId: MutableState,
    private val label: String,
    private val uiState: MutableState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        button(label, !(uiState.value as DashboardState).isSaving, composer as Composer) {
            scope.launch { TournamentResultsLoader(selectedEntryId.value as String, null, true, manager).load() }
        }
        return Unit
    }
}

/** A contest of the list: its date and "Посмотреть итоги" (ActionInvoker2 0), which selects it and loads its review. */
class MessageRowContent(
    private val messages: List<*>,
    private val selectedEntryId: MutableState,
    private val scope: CoroutineScope,
    private val manager: TournamentResultsManager,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val contest = messages[index as Int] as JSONObject
        val c = composer as Composer
        text(contest.getString("tournament_date"), c)
        ButtonKt.TextButton({
            selectedEntryId.setValue(contest.getString("id"))
            scope.launch { manager.loadResults(contest.getString("id")) }
            Unit
        }, null, true, null, null, null, ComposableLambdaImpl(ActionInvoker2(0), false, -1130786900), c, 805306368, 510)
        return Unit
    }
}

/**
 * An action row of the selected contest, by kind: 1 the automatic workflow's state (its status and pauses), 2 the
 * claim registration, "Зарегистрировать обращение" (SwitchTask 7, open_claim), with the comment (the third value) as
 * its reason, of at least three characters.
 */
class ActionRowContent(
    private val scope: CoroutineScope,
    private val manager: TournamentResultsManager,
    private val value: Any?,
    private val compact: Boolean,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind == 1) {
            val state = value as JSONObject
            text("Автоматические итоги: ${state.optString("workflow_status")}", c)
            return Unit
        }
        val comment = value as MutableState
        ButtonKt.TextButton(SwitchTask(scope, manager, comment, 7), null, Splitter.trim(comment.value as String).length >= 3, null,
            null, null, ComposableLambdaImpl(ActionInvoker2(22), false, -1130786922), c, 805306368, 506)
        return Unit
    }
}

/**
 * The selected contest's prize places: "Количество призовых мест" (ActionDispatcher2 17) and "Сохранить места"
 * (ActionInvoker2 17, ScopedAction), with the comment as its reason, of at least three characters.
 */
class ConfigureContent(
    private val editorState: MutableState,
    private val automatic: Boolean,
    private val scope: CoroutineScope,
    private val manager: TournamentResultsManager,
    private val placesState: MutableState,
    private val comment: MutableState,
    private val compact: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        TextFieldKt.TextField(placesState.value as String, { value: Any? -> placesState.setValue(value); Unit }, null, true, null,
            ActionDispatcher2(17), null, null, null, null, null, true, 0, 0, null, null, c, 0, 0, 0)
        ButtonKt.TextButton(ScopedAction(scope, manager, placesState, comment, 3), null,
            Strings.toIntOrNull(placesState.value as String) != null && Splitter.trim(comment.value as String).length >= 3,
            null, null, null, ComposableLambdaImpl(ActionInvoker2(17), false, -1130786917), c, 805306368, 506)
        return Unit
    }
}

/**
 * A check of the selected contest's results: its title, and "пройдена" once resolved, else its review reason. An unresolved
 * check of a result revision offers its independent verification: "Независимая проверка", the evidence field "Основание
 * проверки" (checkState) and "Проверить результат", which hands the check to the review (checkActions) to verify.
 */
class CheckRowContent(
    private val checks: List<*>,
    private val automatic: Boolean,
    private val checkActions: MutableState,
    private val compact: Boolean,
    private val checkState: MutableState,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val check = checks[index as Int] as JSONObject
        val state = if (check.optBoolean("resolved")) "пройдена" else ServerJsonUtils.optString("review_reason", check) ?: "на проверке"
        val c = composer as Composer
        text("${check.getString("title")}: $state", c)
        if (!check.optBoolean("resolved") && check.has("revision_id")) {
            ActionDispatcher2(12).invoke(c, 0)
            TextFieldKt.TextField(checkState.value as String, { value: Any? -> checkState.setValue(value); Unit }, null, true, null,
                ActionDispatcher2(13), null, null, null, null, null, true, 0, 0, null, null, c, 0, 0, 0)
            ButtonKt.TextButton({ checkActions.setValue(check); Unit }, null, true, null, null, null,
                ComposableLambdaImpl(ActionInvoker2(18), false, -1130786918), c, 805306368, 506)
        }
        return Unit
    }
}

/**
 * The banner under the contests when the results changed meanwhile (RESULT_VERSION_CONFLICT): "Актуальная версия"
 * (ActionInvoker2 12) loads the current one of the manager's contest (kind 8, the only kind).
 */
class VersionBanner(private val kind: Int, private val scope: CoroutineScope, private val manager: TournamentResultsManager) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        val tournament = manager.stateFlow.value.tournament
        ButtonKt.TextButton({ if (tournament != null) scope.launch { manager.loadResults(tournament) }; Unit }, null, tournament != null,
            null, null, null, ComposableLambdaImpl(ActionInvoker2(12), false, -1130786912), composer as Composer, 805306368, 506)
        return Unit
    }
}

private fun button(label: String, enabled: Boolean, composer: Composer, onClick: () -> Unit) {
    ButtonKt.TextButton({ onClick(); Unit }, null, enabled, null, null, null,
        ComposableLambdaImpl(TextSlot(5, label), false, -1130786913), composer, 805306368, 506)
}

private fun text(value: String, composer: Composer) {
    TextKt.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
}
