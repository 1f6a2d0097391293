package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines builders for Java and Kotlin callers. A block is either a Java suspend lambda
 * (a Function2 of the scope and the continuation) or a Kotlin suspend block. mask is the $default
 * mask of launch without its start argument: bit 0 set means EmptyCoroutineContext in place of
 * context; start is always DEFAULT.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineRunner {

    /** The text OperationHandler kind 28 shows after a label; what more the flag asks for no file shows, so it is the value's own text. */
    @JvmStatic
    fun describe(detailed: Boolean, value: Any?): String = value.toString()

    /** The context a provider hands out; a provider may not hand out null. */
    @JvmStatic
    fun fromContext(context: android.content.Context?): android.content.Context = checkNotNull(context) { "Cannot return null from a non-@Nullable @Provides method" }

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launch(scope, context, block, mask)

    /** Java form: an async coroutine, so its Deferred carries the block's result. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Deferred<Any?> =
        scope.async(block = block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    @JvmSynthetic
    @JvmName("launchBlock")
    fun launch(scope: CoroutineScope, coroutineBlock: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = coroutineBlock)

    @JvmStatic
    fun launchWith(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    suspend fun runWith(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** For Kotlin callers that pass their own continuation: returns COROUTINE_SUSPENDED or the result. */
    @JvmStatic
    @JvmSynthetic
    @JvmName("runWithContinuation")
    fun runWith(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
        suspend { runWith(context, block) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    @JvmSynthetic
    @JvmName("runBlockWith")
    suspend fun <T> runWith(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    @JvmSynthetic
    @JvmName("withContextBlock")
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * The live clock of a hockey match: "2" at minute 27 gives "2-й период · 27′", an intermission
     * "Перерыв"; without a phase only the minute, and without either no label.
     */
    @JvmStatic
    fun formatClock(phase: String?, minute: Int?): String? {
        val clock = minute?.let { "$it′" }
        return when (phase) {
            "1", "2", "3" -> "$phase-й период" + (clock?.let { " · $it" } ?: "")
            "intermission1", "intermission2" -> "Перерыв"
            else -> clock
        }
    }

    /**
     * The live consent dialog's submit button: its label, enabled while the dialog is not read-only
     * and the coupon can be submitted (LiveCouponUi's canSubmit, which LiveConsentScreen holds as hasSubmitted).
     */
    @JvmStatic
    fun d(readOnly: Boolean, canSubmit: Boolean, label: String, modifier: ChainableStep?, onSubmit: Function0<Unit>, composer: Composer, changed: Int) {
        ButtonKt.Button(onSubmit, modifier, !readOnly && canSubmit, null, null, null,
            { _: Any?, c: Any?, _: Any? -> plainText(label, c as Composer) }, composer, 0, 0)
    }

    /**
     * The live consent dialog's market line under the teams: the selection's label for the two sides
     * (ServerMarketTerms.buildLabel of the selected outcome, eventTitle), the market's title without one; live is kept.
     */
    @JvmStatic
    fun j(terms: ServerMarketTerms, eventTitle: String?, home: String, away: String, live: Boolean, composer: Composer, changed: Int) {
        plainText(if (eventTitle != null) terms.buildLabel(eventTitle, home, away) else terms.getMarketTitle(home, away), composer)
    }

    /** The live consent dialog's title (guess: the code names no text). */
    @JvmStatic
    fun a(changed: Int, composer: Composer) {
        plainText("Подтверждение live-пари", composer)
    }

    /**
     * The live consent dialog's accepted bet: "Пари принято", the stake in points and the
     * coefficient, a dash when there is none (the prematch line's form).
     */
    @JvmStatic
    fun h(stake: Long, coefficient: String?, composer: Composer, changed: Int) {
        plainText("Пари принято", composer)
        // Digits grouped by non-breaking spaces and a decimal comma, as TextUtils2.formatThousands
        // and PredictionLeagueScreen.formatDecimalComma give them.
        plainText("Ставка: " + "%,d".format(java.util.Locale.forLanguageTag("ru"), stake) + " баллов", composer)
        plainText("Коэффициент " + (coefficient?.replace('.', ',') ?: "—"), composer)
    }

    /** The live consent dialog's close button, "Закрыть" as the prematch one (SharedUtils.secondaryButtonStyle). */
    @JvmStatic
    fun g(onClose: Function0<Unit>, composer: Composer, changed: Int) {
        ButtonKt.Button(onClose, null, true, null, null, null, null,
            { _: Any?, c: Any?, _: Any? -> plainText("Закрыть", c as Composer) }, composer, 0, 0)
    }

    /**
     * The player card's error state: the error's message and, when an action handle exists, a
     * retry button running onAction. Guess: the texts, which the code does not name.
     */
    @JvmStatic
    fun runAction(changed: Int, onAction: Function0<Unit>, composer: Composer, error: Throwable?, retry: Boolean) {
        plainText(error?.message ?: "Не удалось загрузить", composer)
        if (retry) {
            ButtonKt.Button(onAction, null, true, null, null, null, null,
                { _: Any?, c: Any?, _: Any? -> plainText("Повторить", c as Composer) }, composer, 0, 0)
        }
    }

    /**
     * The chat menu's three button labels (ComposeBlockLambda kind 4, MenuAction index 0 to 2; the
     * first is enabled only while the chat is not loading). Guess: the texts, in the order of the
     * chat's actions (ScopedProducer: send, load older, full screen), which the code does not name.
     */
    @JvmField
    val FIRST_LABEL: Function3<Any?, Any?, Any?, Unit> = { _, c, _ -> plainText("Отправить", c as Composer) }

    @JvmField
    val SECOND_LABEL: Function3<Any?, Any?, Any?, Unit> = { _, c, _ -> plainText("Загрузить ранние сообщения", c as Composer) }

    @JvmField
    val THIRD_LABEL: Function3<Any?, Any?, Any?, Unit> = { _, c, _ -> plainText("Во весь экран", c as Composer) }

    /**
     * The player card that the rating opens (and the profile's own card): its title with "Закрыть"
     * (onContinue), the header (ComposeLambdaDispatcher 11) and the section tabs (TabSelectorContent
     * 0): the overview (the card of the request's scope, /players/{id}/card-v2, asked by the
     * request's owner, a 401 going to the repository's error handling: AccountUpdater.updateRetrying), the
     * predictions (the store's player card pages, reloaded every 30 s while the card is open: PollLoop.predictionLoop, with
     * "Ещё пари" for the next page and the empty state when there are none) and the awards. onLaunch
     * (the setter of the request's scope) is kept. Guess: the layout, and the texts of the
     * statistics and of a prediction's line, which the code does not name.
     */
    @JvmStatic
    fun launch(store: Any?, request: WorkItem, onLaunch: Function1<*, *>?, onContinue: Function0<*>?, title: String?, composer: Composer, changed: Int, mask: Int) {
        val cards = (store as ConnectionStore).playerCard
        // The card (null while it loads, else the PlayerCard or the failure), the load's attempt and the section shown.
        val card: MutableState = remembered(composer) { SnapshotState.mutableStateOf(null) }
        val attempt: MutableState = remembered(composer) { SnapshotState.mutableStateOf(0) }
        val section: MutableState = remembered(composer) { SnapshotState.mutableStateOf("overview") }
        val scope: CoroutineScope = remembered(composer) { EffectsKt.rememberCoroutineScope(composer) }
        val pages = SnapshotStateKt.collectAsState(cards.state, composer).value as PlayerCardState
        val load: suspend CoroutineScope.() -> Unit = {
            card.value = null
            // A retry of the card keeps the predictions of the same request.
            if (attempt.value == 0 || cards.state.value.request != request) {
                cards.state.update { PlayerCardState(request, it.generation) }
            }
            card.value = try {
                PlayerCardSupport.parsePlayerCard(cards.api.updateRetrying("/players/${request.userId}/card-v2?scope=${request.scope}", request.owner), request)
                    ?: IllegalArgumentException("INVALID_PLAYER_CARD")
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
                e
            }
        }
        EffectsKt.LaunchedEffect(request, attempt.value, load, composer)
        val reload: suspend CoroutineScope.() -> Unit = { PollLoop(store).predictionLoop() }
        EffectsKt.LaunchedEffect(reload, composer, request)
        val loaded = card.value as? PlayerCard
        val header = loaded?.header ?: pages.section?.header
        LazyDslKt.LazyColumn(SizeKt.FILL_MAX_SIZE, null, null, false, null, null, null, true, null, { host: Any? ->
            val list = host as TaskQueueHost
            item(list, "title") { c ->
                if (title != null) plainText(title, c)
                if (onContinue != null) ButtonKt.TextButton(onContinue as Function0<Any?>, null, true, null, null, null, label(16, c), c, 805306368, 510)
            }
            item(list, "header") { c ->
                ComposeLambdaDispatcher(11, ProfileRequest(request.userId, request.owner),
                    header?.let { ProfileData(MemberInfo(it.nickname, it.joinedOn)) }).invoke(ContentScope.INSTANCE, c, 0)
                TabSelectorContent(0, { key: Any? -> section.value = key }, section.value as String).invoke(ContentScope.INSTANCE, c, 0)
            }
            when (section.value) {
                "overview" -> when (val shown = card.value) {
                    null -> item(list, "loading") { c -> ContestScreenLambda(2).invoke(ContentScope.INSTANCE, c, 0) }
                    is PlayerCard -> item(list, "statistics") { c -> statistics(shown, request.scope, c) }
                    else -> item(list, "error") { c ->
                        plainText(BetMessages.messageForCode((shown as Throwable).message), c)
                        ButtonKt.TextButton({ attempt.value = attempt.value as Int + 1 }, null, true, null, null, null, label(3, c), c, 805306368, 510)
                    }
                }
                "predictions" -> {
                    val shown = pages.section
                    if (shown == null && pages.error == null) {
                        item(list, "loading") { c -> ContestScreenLambda(5).invoke(ContentScope.INSTANCE, c, 0) }
                    } else if (shown != null && shown.predictions.isEmpty()) {
                        item(list, "empty") { c -> PredictionLeagueScreen.ColumnLayout(null, ComposableLambdaImpl(ContestScreenLambda(22), false, -1406203022), c, 48, 1) }
                    } else if (shown != null) {
                        val (pending, settled) = shown.predictions.partition { it.status == "pending" }
                        for ((heading, entries) in listOf(6 to pending, 7 to settled)) {
                            if (entries.isEmpty()) continue
                            item(list, "heading-$heading") { c -> ContestScreenLambda(heading).invoke(ContentScope.INSTANCE, c, 0) }
                            for (prediction in entries) {
                                item(list, prediction.predictionId) { c -> prediction(prediction, c) }
                            }
                        }
                    }
                    if (pages.error != null) {
                        item(list, "error") { c ->
                            plainText(BetMessages.messageForCode(pages.error.message), c)
                            ButtonKt.TextButton({ scope.launch { PollLoop(store).launchPredictions() } }, null, !pages.isLoading, null, null, null, label(11, c), c, 805306368, 510)
                        }
                    } else if (shown?.nextCursor != null) {
                        item(list, "more") { c ->
                            ButtonKt.TextButton({ scope.launch { PredictionsFetcher(cards, true)(null) } }, null, !pages.isLoading, null, null, null, label(8, c), c, 805306368, 510)
                        }
                    }
                }
                else -> {
                    val awards = loaded?.awards.orEmpty()
                    if (loaded != null && awards.isEmpty()) {
                        item(list, "awards") { c -> ContestScreenLambda(9).invoke(ContentScope.INSTANCE, c, 0) }
                    }
                    for (award in awards) {
                        item(list, award.tournamentId) { c ->
                            plainText(award.place.toString() + " место · " + award.day + " · " + RatingComposables.formatSignedDelta(false, award.bank) + " баллов", c)
                        }
                    }
                }
            }
            Unit
        }, composer, 6, 502)
    }

    /**
     * The card's figures: the place in the scope's rating (none for "all"), the day's bank or the
     * result, the predictions by state and result, the average odds, the hidden ones and the days
     * played; a card not yet approved says so (ContestScreenLambda 4).
     */
    private fun statistics(card: PlayerCard, scope: String?, composer: Composer) {
        val counts = card.statistics
        if (scope != "all") plainText(card.rank?.let { "$it место из ${card.rankTotal}" } ?: "Без места", composer)
        plainText(if (scope == "daily") "Банк, баллы: " + RatingComposables.formatSignedDelta(false, card.bankToday)
            else "Результат, баллы: " + RatingComposables.formatSignedDelta(true, card.result), composer)
        plainText("Пари: ${counts.predictions} · рассчитано ${counts.settled} · ожидают расчёта ${counts.pending}", composer)
        plainText("Выигрыши: ${counts.won + counts.halfWon} · проигрыши: ${counts.lost + counts.halfLost} · возвраты: ${counts.refunded}", composer)
        counts.averageOdds?.let { plainText("Средний коэффициент: " + PredictionLeagueScreen.formatDecimalComma(it), composer) }
        if (counts.hidden > 0) plainText("Скрыто до начала матчей: ${counts.hidden}", composer)
        plainText("Дней в конкурсе: ${card.daysPlayed}", composer)
        if (!card.approved) ContestScreenLambda(4).invoke(ContentScope.INSTANCE, composer, 0)
    }

    /** A prediction's line: the match, the outcome with its odds and stake, and the result (its profit once settled). */
    private fun prediction(prediction: PlayerPrediction, composer: Composer) {
        plainText(prediction.homeTeam + " — " + prediction.awayTeam, composer)
        val outcome = if (prediction.market != null) prediction.market.getOutcomeLabel(prediction.outcome) + " · " else ""
        val price = prediction.price?.let { "коэф. " + PredictionLeagueScreen.formatDecimalComma(it) + " · " } ?: ""
        plainText(outcome + price + RatingComposables.formatSignedDelta(false, prediction.stake) + " баллов", composer)
        plainText(if (prediction.status == "pending") "Ожидает расчёта" else RatingComposables.formatSignedDelta(true, prediction.profit()), composer)
    }

    /** One item of a lazy list under its key. */
    private fun item(list: TaskQueueHost, key: String, content: (Composer) -> Unit) {
        TaskQueueHost.launch(list, key, ThreeArgFunction { _, c, _ -> content(c as Composer); Unit }, 0)
    }

    /** A ContestScreenLambda label as a button's content. */
    private fun label(variant: Int, composer: Composer): ComposableLambdaImpl =
        ComposableLambdaKt.rememberComposableLambda(-1406203000 - variant, ContestScreenLambda(variant), composer)

    /** The composer's next remembered value, made by init the first time. */
    fun <T> remembered(composer: Composer, init: () -> T): T {
        var value = composer.rememberedValue()
        if (value === SlotTable.EMPTY) {
            value = init()
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /** A request's editable text: the code gives no content beyond the text, so only it is shown (guess). */
    @JvmStatic
    fun runChange(handle: ActionHandle, text: String?, onChange: Function0<*>, composer: Composer, changed: Int) {
        if (text != null) plainText(text, composer)
    }

    private fun plainText(text: String, composer: Composer) {
        TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }
}
