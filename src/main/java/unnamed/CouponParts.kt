package unnamed

/**
 * The prematch coupon's parts that BetSlipScreen draws: the saved badge, the market table, a saved
 * stake, the submit button and a saved slip's actions. Their looks are plain (the code names no
 * layout for them): texts and buttons of the app's colours.
 */
object CouponParts {
    /** A saved slip's badge. */
    @JvmStatic
    fun showSavedBadge(changed: Int, composer: Composer) {
        PredictionLeagueScreen.SectionTitle("ПАРИ СОХРАНЕНО", ContentColors.getAccent(composer), composer, 6, 0)
    }

    /**
     * The market's outcomes side by side in one line, the picked one in brackets; a market whose
     * outcomes are not listed (a correct score) shows the picked one. A home or away subject (a
     * team's own total) names its team.
     */
    @JvmStatic
    fun showSideBySideTable(terms: ServerMarketTerms, outcome: String, home: String, away: String, saved: Boolean, composer: Composer, changed: Int) {
        val subject = when (terms.subject) {
            "home" -> "$home: "
            "away" -> "$away: "
            else -> ""
        }
        val outcomes = terms.getOutcomes().ifEmpty { listOf(outcome) }
        val row = outcomes.joinToString("   ") { each ->
            val label = subject + terms.getOutcomeLabel(each as String)
            if (each == outcome) "[$label]" else label
        }
        TextKt.Text(row, null, ContentColors.getTextPrimary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
    }

    /** A saved slip's stake and the odds it was taken at. */
    @JvmStatic
    fun showStake(stake: Long, odds: String, composer: Composer, changed: Int) {
        TextKt.Text("Ставка ${TextUtils2.formatThousands(stake)} баллов · коэффициент ${PredictionLeagueScreen.formatDecimalComma(odds)}",
            null, ContentColors.getTextPrimary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
    }

    /** The submit button: enabled while the slip is not disabled and can be submitted. */
    @JvmStatic
    fun showSubmitButton(disabled: Boolean, canSubmit: Boolean, label: String, modifier: ChainableStep, onClick: Function0<*>, composer: Composer, changed: Int) {
        ButtonKt.Button(onClick, modifier, !disabled && canSubmit, null, null, null, { _: Any?, inner: Any?, _: Any? ->
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner as Composer, 0, 0, 262142)
            Unit
        }, composer, 0, 504)
    }

    /** A saved slip's action: closing it ("Закрыть", ActionInvoker2 27). */
    @JvmStatic
    fun showSavedActions(onBet: Function0<*>, composer: Composer, changed: Int) {
        ButtonKt.TextButton(onBet, NoBrush.INSTANCE, false, null, null, null, ComposableLambdaImpl(ActionInvoker2(27), false, 2030017136),
            composer, 805306416, 508)
    }
}

/** A tennis player's picture on the coupon: the player's initials (the code names no picture by name). */
object PlayerAvatars {
    @JvmStatic
    fun show(name: String, size: Float, composer: Composer, changed: Int) {
        MathUtils.showTeamLogo(name, null, size, null, composer, 384, 0)
    }
}

/** The stake field's suffix (kind 3, the prematch coupon): the stakes it takes, from the contest's minimum to maxAllowed. */
class StakeFieldSuffix(private val kind: Int, private val maxAllowed: Long, private val limits: ContestDetails) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        TextKt.Text("${limits.minStake}–${TextUtils2.formatThousands(maxAllowed)}", null, ContentColors.getTextSecondary(c as Composer),
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138)
        return Unit
    }
}

/**
 * The coupon's submit: with a stake, the quote and stake sent are kept (oddsState, amountState) and
 * the coupon's selection, stake and quote go to onResult (the view model's bet submit). maxStake
 * is the cap that the button's enabling already checked.
 */
class SubmitAction(
    private val maxStake: Long,
    private val onResult: ThreeArgFunction,
    private val coupon: CouponState,
    private val stake: Int?,
    private val oddsState: MutableState,
    private val amountState: MutableState,
) : Function0<Unit> {
    override fun invoke() {
        val amount = stake ?: return
        oddsState.value = coupon.payload.odds
        amountState.value = amount
        onResult.invoke(coupon.payload.key, amount, coupon.payload)
    }
}

/** The unsaved slip's text button content: "Закрыть" (ActionInvoker2 26); the stake field's label "Баллы на пари" (ActionDispatcher2 18). */
object LayoutModifiers {
    @JvmField
    val buttonContent = ComposableLambdaImpl(ActionInvoker2(26), false, 2030018077)

    @JvmField
    val fieldStyle = ComposableLambdaImpl(ActionDispatcher2(18), false, 2030018078)
}
