/*
 * Builds the body of a bet consent dialog as Compose content by driving the composer directly: a
 * vertically scrolling, padded column holds a header chosen by isLive, a row with both team logos
 * around a bold "home — away" title, and the market terms block. For a live bet it then composes
 * the accepted stake read from stakeJson. Otherwise it shows the coefficient, the settlement note,
 * error labels, a stake field, payout and refund hints, a checkbox for changed coefficients, a
 * status line, and either a join or a submit button. A close control ends the column in both
 * cases. The MutableState fields are read while composing and captured by callbacks that the
 * composer remembers between recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

import java.math.BigDecimal;

import org.json.JSONObject;

/**
 * Serves as the three-argument content function: invoke receives the content scope, the composer
 * and the changed-flags integer, and always returns Unit.INSTANCE unless composing throws.
 */
public final class LiveConsentScreen implements ThreeArgFunction {
    public final FlowBuffer themeSource;
    public final boolean isLive;
    /**
     * Passed to CoroutineRunner.j with the event names in both modes, and also supplies the
     * settlement note composed for non-live bets.
     */
    public final ServerMarketTerms consentState;
    public final String eventTitle;
    public final String homeName;
    public final String awayName;
    public final String coefficient;
    /**
     * May be null. A "decision" of "rejected" composes an error label built from its "code", and a
     * "code" of LIVE_PRICE_CHANGED or LIVE_TERMS_CHANGED switches the submit label.
     */
    public final JSONObject decisionJson;
    /**
     * When true, the stake field and checkbox are disabled, the status line is skipped and the
     * join button is disabled; the flag is also passed to the submit control.
     */
    public final boolean readOnly;
    /**
     * Holds the stake text shown in the field; the remembered StakeInputCallback captures this
     * state together with stakeKey.
     */
    public final MutableState stakeState;
    public final String stakeKey;
    /**
     * May be null. Used as the stake in points: at 100 or more it enables the payout and refund
     * hints, it is compared with availableBalance for the shortage line, and it is captured by the
     * submit callback.
     */
    public final Integer bonusBalance;
    public final String handicapType;
    public final String handicapValue;
    /**
     * Null while the state is loading composes the loading line; null when not loading, or a
     * selection with a blockReason, composes the unavailable line.
     */
    public final ClaimKey priceTerms;
    public final long availableBalance;
    /**
     * May be null; only an entry that is not joined and has joinAvailable set replaces the submit
     * button with the join button.
     */
    public final DayEntry competition;
    public final CoroutineScope contestant;
    public final LiveBetCoordinator contest;
    public final MutableState stakeFlag;
    public final boolean hasSubmitted;
    /**
     * Boolean state behind the checkbox; the box is shown checked only when this value and
     * allowIncrease are both true.
     */
    public final MutableState higherAllowedState;
    public final boolean allowIncrease;
    public final Function0 onClose;
    public final String coefficientLabel;
    public final String subtitle;
    public final String awayLabel;
    public final String footer;
    public final JSONObject stakeJson;
    /**
     * Holds a BetState whose errorCode, liveSettings and loading fields are read during
     * composition.
     */
    public final MutableState stateFlow;
    public final SharedPreferences preferences;
    public final MutableState resultState;

    /**
     * Stores every argument without checks; nulls are handled later only for the fields that the
     * composing code tests.
     */
    public LiveConsentScreen(FlowBuffer themeSource, boolean isLive, ServerMarketTerms consentState, String eventTitle, String homeName, String awayName, String coefficient, JSONObject decisionJson, boolean readOnly, MutableState stakeState, String stakeKey, Integer bonusBalance, String handicapType, String handicapValue, ClaimKey priceTerms, long availableBalance, DayEntry competition, CoroutineScope contestant, LiveBetCoordinator contest, MutableState stakeFlag, boolean hasSubmitted, MutableState higherAllowedState, boolean allowIncrease, Function0 onClose, String coefficientLabel, String subtitle, String awayLabel, String footer, JSONObject stakeJson, MutableState stateFlow, SharedPreferences preferences, MutableState resultState) {
        this.themeSource = themeSource;
        this.isLive = isLive;
        this.consentState = consentState;
        this.eventTitle = eventTitle;
        this.homeName = homeName;
        this.awayName = awayName;
        this.coefficient = coefficient;
        this.decisionJson = decisionJson;
        this.readOnly = readOnly;
        this.stakeState = stakeState;
        this.stakeKey = stakeKey;
        this.bonusBalance = bonusBalance;
        this.handicapType = handicapType;
        this.handicapValue = handicapValue;
        this.priceTerms = priceTerms;
        this.availableBalance = availableBalance;
        this.competition = competition;
        this.contestant = contestant;
        this.contest = contest;
        this.stakeFlag = stakeFlag;
        this.hasSubmitted = hasSubmitted;
        this.higherAllowedState = higherAllowedState;
        this.allowIncrease = allowIncrease;
        this.onClose = onClose;
        this.coefficientLabel = coefficientLabel;
        this.subtitle = subtitle;
        this.awayLabel = awayLabel;
        this.footer = footer;
        this.stakeJson = stakeJson;
        this.stateFlow = stateFlow;
        this.preferences = preferences;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        try {
            ContentScope $this$AlertDialog = (ContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            // getClass on the receiver throws NullPointerException when no content scope is
            // passed, before anything is composed.
            $this$AlertDialog.getClass();
            // When this check on the changed flags fails, nothing below runs and only
            // composer.skipToGroupEnd() is called.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                // This full-width modifier is reused as the base for the column, the title row,
                // the stake field, the checkbox row and the close button.
                ChainableStep alphaElement = SizeKt.FILL_MAX_WIDTH;
                // Adds 16 horizontal padding and then 16 bottom padding; the trailing mask
                // arguments leave the vertical, start, top and end values at their defaults of 0.
                // The scroll uses themeSource.
                ChainableStep chainableStepPadding = PaddingKt.padding(PaddingKt.padding(ChannelFactory.H(ScrollKt.verticalScroll(alphaElement, this.themeSource), ChannelFactory.o), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                // Children are placed 8 apart vertically and aligned to the start.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0f, true, Arrangement.START_ALIGNMENT), Alignment.START, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap slot = composer.currentCompositionLocalMap();
                ChainableStep columnModifier = ComposedModifier.materialize(composer, chainableStepPadding);
                ComposeUiNode.Companion.getClass();
                // Each layout node follows the same sequence: start a reusable node, create or
                // reuse it, set measure policy, locals, key hash and modifier, then emit children
                // and call composer.endNode. Leaving out endNode would misplace every later node.
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                Function0 lazyValueProvider = LayoutNode.CONSTRUCTOR;
                // inserting is true on first composition, so the layout node is created; on
                // recomposition the existing node is reused instead.
                if (inserting) {
                    composer.createNode(lazyValueProvider);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, columnPolicy);
                Updater.set(ComposeUiNode.SET_LOCALS, composer, slot);
                Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                Updater.finish(composer);
                Updater.set(ComposeUiNode.SET_MODIFIER, composer, columnModifier);
                // isLive chooses the header here, the body further down and the close control at
                // the end, so all three switch together.
                boolean live = this.isLive;
                if (live) {
                    // Each branch here and below, including the empty ones, opens with its own
                    // composer.startReplaceGroup key and is closed by a matching
                    // composer.endReplaceGroup call. Keep the pairs balanced and the keys distinct
                    // when adding branches.
                    composer.startReplaceGroup(-442494126);
                    CoroutineRunner.a(0, composer);
                } else {
                    composer.startReplaceGroup(-442493234);
                    BetMessages.m(0, composer);
                }
                composer.endReplaceGroup();
                // Title row: children 10 apart and centred vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10.0f, true, Arrangement.START_ALIGNMENT), Alignment.CENTER_VERTICALLY, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowSlot = composer.currentCompositionLocalMap();
                ChainableStep rowModifier = ComposedModifier.materialize(composer, alphaElement);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(lazyValueProvider);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, rowPolicy);
                Updater.set(ComposeUiNode.SET_LOCALS, composer, rowSlot);
                Updater.setCompositeKeyHash(rowKeyHash, composer, ComposeUiNode.SET_KEY_HASH, composer);
                Updater.set(ComposeUiNode.SET_MODIFIER, composer, rowModifier);
                String home = this.homeName;
                // The home logo is drawn at size 36 with coefficientLabel and subtitle; the away
                // logo below uses awayLabel and footer.
                MathUtils.showTeamLogo(home, this.coefficientLabel, 36.0f, this.subtitle, composer, 384, 0);
                String away = this.awayName;
                // Example: home "Alpha" and away "Beta" give the title "Alpha — Beta".
                String title = JsonFields.join(home, " — ", away);
                // Weight 1 with fill lets the title take the row width left over by the two logos.
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                long textColor = ContentColors.getTextPrimary(composer);
                FontFamily buttonColors = ContentColors.fontFamily;
                long fontSize = TextUnitKt.sp(23);
                FontWeight buttonType = FontWeight.BOLD;
                TextKt.Text(title, weightElement, textColor, fontSize, buttonType, buttonColors, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261928);
                MathUtils.showTeamLogo(away, this.awayLabel, 36.0f, this.footer, composer, 384, 0);
                // Closes the title row; the market terms block that follows belongs to the outer
                // column.
                composer.endNode();
                ServerMarketTerms serverMarketTerms = this.consentState;
                CoroutineRunner.j(serverMarketTerms, this.eventTitle, home, away, live, composer, 0);
                String coefficientValue = this.coefficient;
                NoBrush noBrush = NoBrush.INSTANCE;
                if (live) {
                    composer.startReplaceGroup(-831873516);
                    // The test tag marks the box holding the accepted stake so tests can find it.
                    ChainableStep acceptedModifier = TestTagKt.testTag(noBrush, "live-consent-accepted");
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxSlot = composer.currentCompositionLocalMap();
                    ChainableStep boxModifier = ComposedModifier.materialize(composer, acceptedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(lazyValueProvider);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, boxPolicy);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, boxSlot);
                    Updater.setCompositeKeyHash(boxKeyHash, composer, ComposeUiNode.SET_KEY_HASH, composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, boxModifier);
                    JSONObject stakeJson = this.stakeJson;
                    stakeJson.getClass();
                    // getLong throws JSONException when "stake" is missing or not numeric, which
                    // escapes through the catch below.
                    CoroutineRunner.h(stakeJson.getLong("stake"), coefficientValue, composer, 0);
                    // endNode closes the box before endReplaceGroup closes the branch group, the
                    // reverse of the order in which they were opened.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-831585433);
                    // A known coefficient is appended after "Коэффициент " as formatted by
                    // PredictionLeagueScreen.formatDecimalComma; a null coefficient shows a dash
                    // instead.
                    TextKt.Text("Коэффициент ".concat(coefficientValue != null ? PredictionLeagueScreen.formatDecimalComma(coefficientValue) : "—"), null, ContentColors.getTextPrimary(composer), TextUnitKt.sp(22), buttonType, buttonColors, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                    String marketHint = serverMarketTerms.getSettlementNote();
                    // Both outcomes open a group, so a missing note still leaves an empty group,
                    // keyed one apart from the group holding the label.
                    if (marketHint == null) {
                        composer.startReplaceGroup(-831477616);
                    } else {
                        composer.startReplaceGroup(-831477615);
                        BetMessages.showLabel(marketHint, true, null, composer, 48, 4);
                    }
                    composer.endReplaceGroup();
                    JSONObject decisionJson = this.decisionJson;
                    // decisionJson may be null, in which case null is compared with "rejected".
                    boolean rejected = ObjectUtils.areEqual(decisionJson != null ? decisionJson.optString("decision") : null, "rejected");
                    boolean readOnly = this.readOnly;
                    MutableState stateFlow = this.stateFlow;
                    if (rejected) {
                        composer.startReplaceGroup(-442461171);
                        BetMessages.showLabel(LiveCouponUi.liveErrorMessage(decisionJson.optString("code")), false, null, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        // A server rejection takes precedence over the state's errorCode, and the
                        // errorCode label is composed only when the screen is editable.
                        if (!readOnly && ((BetState) stateFlow.getValue()).errorCode != null) {
                            composer.startReplaceGroup(-442457818);
                            BetMessages.showLabel(LiveCouponUi.liveErrorMessage(((BetState) stateFlow.getValue()).errorCode), true, null, composer, 48, 4);
                        } else {
                            composer.startReplaceGroup(-831250106);
                        }
                        composer.endReplaceGroup();
                    }
                    MutableState stakeState = this.stakeState;
                    String stakeText = (String) stakeState.getValue();
                    boolean editable = !readOnly;
                    KeyboardOptions wheelSpec = new KeyboardOptions(123);
                    ChainableStep stakeModifier = TestTagKt.testTag(alphaElement, "live-consent-stake");
                    boolean stakeChanged = composer.changed(stakeState);
                    String stakeKey = this.stakeKey;
                    // The checks are joined with | rather than || so every composer.changed call
                    // runs on every composition; the composer records each compared value in
                    // order, and skipping one would shift the later comparisons.
                    boolean stakeInvalid = stakeChanged | composer.changed(stakeKey);
                    Object stakeCallback = composer.rememberedValue();
                    Object empty = SlotTable.EMPTY;
                    // The stored callback is reused unless one of the checks on its captured
                    // values returns true or the slot is still SlotTable.EMPTY. A new captured
                    // value must be added to that check as well.
                    if (stakeInvalid || stakeCallback == empty) {
                        // Captures stakeKey and stakeState; the new callback replaces the
                        // remembered one so edits reach the current state.
                        stakeCallback = new StakeInputCallback(stakeKey, stakeState, 1);
                        composer.updateRememberedValue(stakeCallback);
                    }
                    long balance = this.availableBalance;
                    // The field is disabled when readOnly, and the remembered BalanceContent built
                    // from availableBalance is passed as one of its composable slots.
                    TextFieldKt.TextField(stakeText, (Function1) stakeCallback, stakeModifier, editable, null, SharedUtils.stakeFieldLabel, null, ComposableLambdaKt.rememberComposableLambda(1662221754, new BalanceContent(1, balance), composer), null, wheelSpec, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220592);
                    Integer bonusBalance = this.bonusBalance;
                    // The hint needs at least 100 points and a known coefficient. Example:
                    // bonusBalance 500 with coefficient "2.0" shows it, while 99 or null takes the
                    // empty group.
                    if (bonusBalance != null && bonusBalance.intValue() >= 100 && coefficientValue != null) {
                        composer.startReplaceGroup(-442433070);
                        int stakePoints = bonusBalance;
                        LiveResponse bonus = ((BetState) stateFlow.getValue()).liveSettings;
                        // bonusBalance is passed as the stake points. The last flag is the live
                        // settings' simpleConsent, false when the state holds no settings.
                        long winPoints = PlayerCardSupport.computePayout(stakePoints, coefficientValue, "won", bonus != null && bonus.simpleConsent);
                        // The payout returned for a "won" outcome is formatted with
                        // formatThousands and placed inside the Russian sentence.
                        BetMessages.showLabel(JsonFields.join("При выигрыше: ", TextUtils2.formatThousands(winPoints), " баллов, включая пари."), true, null, composer, 48, 4);
                    } else {
                        composer.startReplaceGroup(-830379130);
                    }
                    composer.endReplaceGroup();
                    String handicapValue;
                    // Example: handicap values "1" and "-2.0" have zero remainder modulo one and
                    // show the refund line, while "0.5" and "-0.25" do not. A value that
                    // BigDecimal cannot parse throws NumberFormatException.
                    if (ObjectUtils.areEqual(this.handicapType, "asian_handicap") && (handicapValue = this.handicapValue) != null
                            && new BigDecimal(handicapValue).remainder(BigDecimal.ONE).signum() == 0 && bonusBalance != null
                            && bonusBalance.intValue() >= 100) {
                        composer.startReplaceGroup(-442422416);
                        // The refund shown equals the full stake in points.
                        long refundPoints = bonusBalance.intValue();
                        BetMessages.showLabel(JsonFields.join("При равенстве с учётом форы — возврат ", TextUtils2.formatThousands(refundPoints), " баллов."), true, null, composer, 48, 4);
                    } else {
                        composer.startReplaceGroup(-830112282);
                    }
                    composer.endReplaceGroup();
                    MeasurePolicy checkboxRowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.CENTER_VERTICALLY, composer, 48);
                    int checkboxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap checkboxSlot = composer.currentCompositionLocalMap();
                    ChainableStep checkboxRowModifier = ComposedModifier.materialize(composer, alphaElement);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(lazyValueProvider);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, checkboxRowPolicy);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, checkboxSlot);
                    Updater.setCompositeKeyHash(checkboxKeyHash, composer, ComposeUiNode.SET_KEY_HASH, composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, checkboxRowModifier);
                    MutableState higherAllowedState = this.higherAllowedState;
                    boolean higherAllowed = ((Boolean) higherAllowedState.getValue()).booleanValue();
                    boolean allowIncrease = this.allowIncrease;
                    // Example: with allowIncrease false the box is shown unchecked and disabled
                    // whatever value the stored state holds.
                    boolean checked = higherAllowed && allowIncrease;
                    boolean checkboxEnabled = !readOnly && allowIncrease;
                    ChainableStep higherModifier = TestTagKt.testTag(noBrush, "live-consent-higher");
                    boolean higherChanged = composer.changed(higherAllowedState);
                    SharedPreferences sharedPreferences = this.preferences;
                    // The preference object is compared with composer.changedInstance while the
                    // state and key use composer.changed. Keep this split when adding inputs.
                    boolean higherInvalid = higherChanged | composer.changedInstance(sharedPreferences) | composer.changed(stakeKey);
                    Object higherCallback = composer.rememberedValue();
                    if (higherInvalid || higherCallback == empty) {
                        higherCallback = new ResultMapper(sharedPreferences, stakeKey, higherAllowedState, 15);
                        composer.updateRememberedValue(higherCallback);
                    }
                    // Checkbox clicks go to the remembered ResultMapper, which captures
                    // preferences, stakeKey and higherAllowedState.
                    CheckboxKt.Checkbox(checked, (Function1) higherCallback, higherModifier, checkboxEnabled, null, composer, 384, 48);
                    // Weight 1 lets the label fill the row beside the checkbox.
                    BetMessages.showLabel("Принимать изменившиеся коэффициенты", false, new LayoutWeightElement(1.0f, true), composer, 6, 2);
                    composer.endNode();
                    ClaimKey claimKey = this.priceTerms;
                    // The status line is composed only when the screen is editable.
                    if (!readOnly) {
                        composer.startReplaceGroup(-829475077);
                        // Order matters: loading with no terms shows the loading line first;
                        // usable terms then only check for a shortage; anything else, including
                        // null terms when not loading, shows the unavailable line.
                        if (((BetState) stateFlow.getValue()).loading && claimKey == null) {
                            composer.startReplaceGroup(-442396897);
                            BetMessages.showLabel("Загружаем условия пари", true, null, composer, 54, 4);
                            composer.endReplaceGroup();
                        } else if (claimKey != null && claimKey.selection.blockReason == null) {
                            // Example: bonusBalance 500 with availableBalance 300 shows the
                            // shortage line, while 300 with 300 does not.
                            if (bonusBalance != null && bonusBalance.intValue() > balance) {
                                composer.startReplaceGroup(-442390307);
                                BetMessages.showLabel("Недостаточно баллов.", true, null, composer, 54, 4);
                                composer.endReplaceGroup();
                            } else {
                                // The empty group keeps the group structure the same whichever
                                // case applies.
                                composer.startReplaceGroup(-829144090);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-442393683);
                            BetMessages.showLabel("Пари на этот исход сейчас недоступно", true, null, composer, 54, 4);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-829126234);
                        composer.endReplaceGroup();
                    }
                    DayEntry dayEntry = this.competition;
                    CoroutineScope coroutineScope = this.contestant;
                    LiveBetCoordinator liveBetCoordinator = this.contest;
                    MutableState stakeFlag = this.stakeFlag;
                    MutableState resultState = this.resultState;
                    // An entry not joined yet whose join is available replaces the submit button
                    // with the join button. Any other entry, or none, shows the submit button.
                    if (dayEntry != null && !dayEntry.joined && dayEntry.joinAvailable) {
                        composer.startReplaceGroup(-442385847);
                        boolean joinInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(liveBetCoordinator) | composer.changedInstance(dayEntry) | composer.changed(stakeFlag);
                        Object joinCallback = composer.rememberedValue();
                        if (joinInvalid || joinCallback == empty) {
                            joinCallback = new JoinContestCallback(coroutineScope, resultState, liveBetCoordinator, dayEntry, stakeFlag);
                            composer.updateRememberedValue(joinCallback);
                        }
                        // The join button is enabled only when the screen is not readOnly; its
                        // callback captures the scope, coordinator, entry, stakeFlag and
                        // resultState.
                        PredictionLeagueScreen.ActionButton("Вступить в конкурс", editable, (Function0) joinCallback, composer, 6, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-442378594);
                        // Example: a decision code of "LIVE_PRICE_CHANGED" labels the button
                        // "Подтвердить новые условия"; any other code, or no decision, gives
                        // "Отправить пари".
                        String submitLabel = CollectionUtils.contains(ListUtils.listOf(new String[]{"LIVE_PRICE_CHANGED", "LIVE_TERMS_CHANGED"}),
                                decisionJson != null ? decisionJson.optString("code") : null)
                                ? "Подтвердить новые условия"
                                : "Отправить пари";
                        ChainableStep submitModifier = TestTagKt.testTag(noBrush, "live-consent-submit");
                        boolean submitted = this.hasSubmitted;
                        boolean notSubmitted = !submitted;
                        String disabledReason;
                        // Example: bonus 50 gives "stake"; bonus 200 with balance 150 gives
                        // "balance"; bonus 200 with balance 250 gives "unavailable".
                        if (bonusBalance != null && bonusBalance.intValue() >= 100) {
                            if (balance < bonusBalance.intValue()) {
                                disabledReason = "balance";
                            } else {
                                disabledReason = "unavailable";
                            }
                        } else {
                            disabledReason = "stake";
                        }
                        // A pointer handler is attached only before submission; pointerInput
                        // restarts it when any key changes, so a new disabledReason replaces the
                        // running handler.
                        if (!submitted) {
                            Object[] keys = {notSubmitted, disabledReason, "live"};
                            SubmitReasonHandler reasonHandler = new SubmitReasonHandler(6, disabledReason);
                            submitModifier = SuspendingPointerInputFilterKt.pointerInput(submitModifier, keys, reasonHandler);
                        }
                        // The same rule as above applies: | keeps every changed check running in a
                        // fixed order.
                        boolean submitInvalid = composer.changedInstance(claimKey) | composer.changed(bonusBalance) | composer.changedInstance(coroutineScope) | composer.changedInstance(liveBetCoordinator) | composer.changed(higherAllowedState) | composer.changed(allowIncrease) | composer.changed(stakeFlag);
                        Object submitCallback = composer.rememberedValue();
                        if (submitInvalid || submitCallback == empty) {
                            SubmitCallback callback = new SubmitCallback(claimKey, bonusBalance, coroutineScope, resultState, liveBetCoordinator, allowIncrease, higherAllowedState, stakeFlag);
                            composer.updateRememberedValue(callback);
                            submitCallback = callback;
                        }
                        // Both readOnly and hasSubmitted are passed along with the label, the
                        // tagged modifier and the remembered submit callback.
                        CoroutineRunner.d(readOnly, submitted, submitLabel, submitModifier, (Function0) submitCallback, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                // onClose is handed to the live close control or to the non-live Button as its
                // first argument.
                Function0 producer = this.onClose;
                if (live) {
                    composer.startReplaceGroup(-442355375);
                    CoroutineRunner.g(producer, composer, 0);
                } else {
                    composer.startReplaceGroup(-442354440);
                    // The non-live close button is full width and styled with
                    // secondaryButtonStyle.
                    ButtonKt.Button(producer, alphaElement, false, null, null, null, null, SharedUtils.secondaryButtonStyle, composer, 805306416, 508);
                }
                composer.endReplaceGroup();
                // Closes the outer column opened at the start of the body.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves unchanged; the throw applied to
            // rethrow's return value is never reached because rethrow throws first.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
