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
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines builders for Java and Kotlin callers. A block is either a Java suspend lambda
 * (a Function2 of the scope and the continuation) or a Kotlin suspend block. mask is the $default
 * mask of launch without its start argument: bit 0 set means EmptyCoroutineContext in place of
 * context; start is always DEFAULT.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineRunner {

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
     * The live consent dialog's submit button: its label, enabled unless the dialog is read-only or
     * the consent was already submitted.
     */
    @JvmStatic
    fun d(readOnly: Boolean, submitted: Boolean, label: String, modifier: ChainableStep?, onSubmit: Function0<Unit>, composer: Composer, changed: Int) {
        ButtonKt.Button(onSubmit, modifier, !readOnly && !submitted, null, null, null,
            { _: Any?, c: Any?, _: Any? -> plainText(label, c as Composer) }, composer, 0, 0)
    }

    /**
     * The live consent dialog's market lines under the teams: the event's title, when there is one,
     * and the market's title for the two sides (ServerMarketTerms.getMarketTitle); live is kept.
     */
    @JvmStatic
    fun j(terms: ServerMarketTerms, eventTitle: String?, home: String, away: String, live: Boolean, composer: Composer, changed: Int) {
        if (eventTitle != null) plainText(eventTitle, composer)
        plainText(terms.getMarketTitle(home, away), composer)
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
     * The rating screen's player-card request part: the code gives it no content beyond its title,
     * so only the title is shown (guess).
     */
    @JvmStatic
    fun launch(store: Any?, request: WorkItem, onLaunch: Function1<*, *>?, onContinue: Function0<*>?, title: String?, composer: Composer, changed: Int, mask: Int) {
        if (title != null) plainText(title, composer)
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
