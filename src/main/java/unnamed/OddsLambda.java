/*
 * Renders one of two Compose bodies from a single Function3, chosen by the switchingId that each
 * constructor fixes. Mode 0 draws a save button and a finalize button for a results form. Mode 1
 * lays out a market's outcome price cells in rows: it looks up each outcome's price, remembers
 * per-cell price-change state, and wires each click to onSelect. invoke gets the layout scope, the
 * Composer and a boxed change-flag int. Every start call on the Composer is closed by a matching
 * end call in reverse order, which keeps the slot table aligned between recompositions.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * A single Function3 serves two composables, selected by switchingId. The fields hold different types in
 * each mode, so every cast in invoke must match the constructor that set switchingId.
 */
public final class OddsLambda implements Function3 {

    /**
     * Holds the CoroutineScope in mode 0 and the Market in mode 1.
     */
    public final Object data;
    public final boolean enabled;
    /**
     * Holds the TournamentResultsManager in mode 0. In mode 1 it holds a String that goes into
     * getOrCreateMatchInfo.
     */
    public final Object config;
    /**
     * Holds the status JSONObject read for can_finalize in mode 0, and the onSelect callback in
     * mode 1.
     */
    public final Object extra;
    /**
     * Holds the results JSONObject in mode 0 and the away team name in mode 1.
     */
    public final Object json;
    /**
     * Holds the MutableState with the entered text in mode 0, and a String for
     * getOrCreateMatchInfo in mode 1.
     */
    public final Object scope;
    /**
     * Holds the MutableState handed to the finalize StateAction in mode 0, and the home team name
     * in mode 1.
     */
    public final Object scopeState;
    public final int switchingId;

    /**
     * Mode 0 constructor. mutableStateFlow must hold a String, because invoke casts its value
     * before trimming it.
     */
    public OddsLambda(CoroutineScope coroutineScope, TournamentResultsManager tournamentResultsManager, MutableState mutableStateFlow, JSONObject results, boolean enabled, JSONObject status, MutableState mutableStateFlow2) {
        this.switchingId = 0;
        this.data = coroutineScope;
        this.config = tournamentResultsManager;
        this.scope = mutableStateFlow;
        this.json = results;
        this.enabled = enabled;
        this.extra = status;
        this.scopeState = mutableStateFlow2;
    }

    /**
     * Mode 1 constructor. homeTeam is stored in scopeState and awayTeam in json, and invoke reads
     * them back with the same mapping.
     */
    public OddsLambda(Market market, boolean enabled, String config, String scope, String homeTeam, String awayTeam, Function2 onSelect) {
        this.switchingId = 1;
        this.data = market;
        this.enabled = enabled;
        this.config = config;
        this.scope = scope;
        this.scopeState = homeTeam;
        this.json = awayTeam;
        this.extra = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the boxed change-flag int. Its low bit and masked values decide
        // below whether the body can be skipped.
        int flags = ((Integer) obj3).intValue();
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that was never filled, so each remember
        // block below compares against it to know when to build its value.
        EmptySlot emptySlot = SlotTable.EMPTY;
        switch (this.switchingId) {
            case 0:
                Composer composer = (Composer) obj2;
                // Both buttons stay disabled until the trimmed text (Splitter.trim) has at least 3
                // characters.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    MutableState mutableStateFlow = (MutableState) this.scope;
                    // A non-short-circuit | makes every changed and changedInstance call run on
                    // each pass, which keeps the slots they read in step. Any of the four inputs
                    // changing rebuilds the save action.
                    boolean changed = composer.changedInstance(this.data) | composer.changedInstance(this.config) | composer.changed(mutableStateFlow) | composer.changedInstance(this.json);
                    Object onSave = composer.rememberedValue();
                    if (changed || onSave == emptySlot) {
                        onSave = new ClickAction((JSONObject) this.json, (CoroutineScope) this.data, (TournamentResultsManager) this.config, mutableStateFlow, 2);
                        composer.updateRememberedValue(onSave);
                    }
                    boolean enabled = this.enabled;
                    ButtonKt.Button((Function0) onSave, null, enabled && Splitter.trim((String) mutableStateFlow.getValue()).toString().length() >= 3, null, null, null, null, ComposableLambda2.PREPARE_LABEL, composer, 805306368, 506);
                    // Finalizing also needs can_finalize in status, and optBoolean gives false
                    // when the key is missing. For example, with enabled true and text " ab ", the
                    // trimmed length is 2, so both buttons are off.
                    boolean canFinalize = enabled && Splitter.trim((String) mutableStateFlow.getValue()).toString().length() >= 3 && ((JSONObject) this.extra).optBoolean("can_finalize");
                    ChainableStep finalizeModifier = TestTagKt.testTag(SizeKt.FILL_MAX_WIDTH, "daily-results-finalize");
                    Object onFinalize = composer.rememberedValue();
                    // Remembered with no keys, so the StateAction built on the first composition
                    // is reused afterwards.
                    if (onFinalize == emptySlot) {
                        onFinalize = new StateAction((MutableState) this.scopeState, 17);
                        composer.updateRememberedValue(onFinalize);
                    }
                    ButtonKt.Button((Function0) onFinalize, finalizeModifier, canFinalize, null, null, null, null, null, ComposableLambda2.APPROVE_LABEL, composer, 805306422, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                // These setters push the measure policy, the composition locals, the key hash and
                // the modifier into each LayoutNode emitted below.
                NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
                NodeSetter setCompositeKeyHash = ComposeUiNode.SET_KEY_HASH;
                NodeSetter setLocals = ComposeUiNode.SET_LOCALS;
                NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
                Market market = (Market) this.data;
                String line = market.line;
                String type = market.kind;
                String config = (String) this.config;
                String scope = (String) this.scope;
                String homeTeam = (String) this.scopeState;
                String awayTeam = (String) this.json;
                Function2 onSelect = (Function2) this.extra;
                ConstraintsScope layout = (ConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                // With no change info for the layout argument, it is compared now and recorded as
                // changed (4) or unchanged (2), so the skip test below can use it.
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(layout) ? 4 : 2;
                }
                if (composer2.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    List prices = market.prices;
                    // An unknown market kind gives an empty list, which produces an empty column
                    // with no rows.
                    List outcomes = (List) OddsFeedParser.marketOutcomes.getOrDefault(type, Collections.emptyList());
                    boolean wide = false;
                    // A cell counts as wide as soon as any formatted price is longer than six
                    // characters, and the scan stops at the first such price.
                    if (!prices.isEmpty()) {
                        Iterator iterator = prices.iterator();
                        while (iterator.hasNext()) {
                            if (PredictionLeagueScreen.formatDecimalComma(((PriceEntry) iterator.next()).price).length() > 6) {
                                wide = true;
                                break;
                            }
                        }
                    }
                    float cellWidth = wide ? 124.0f : 88.0f;
                    float fontScale = ((Density) composer2.consume(AndroidCompositionLocals.LocalDensity)).getFontScale();
                    // Font scale is clamped to at least 1, so cells only grow. At scale 1.3 a
                    // normal cell is 88 × 1.3 = 114.4; at 0.85 it stays 88.
                    float scaledWidth = cellWidth * (fontScale < 1.0f ? 1.0f : fontScale);
                    boolean enabled = this.enabled;
                    int perRow;
                    // An Asian-handicap market gets one outcome per row when enabled or wide is
                    // set. Every other case tries to fit all outcomes on one row.
                    if (!enabled && !wide || !type.equals("asian_handicap")) {
                        float maxWidth = layout.getMaxWidth();
                        // Example: three outcomes of 88 need 3 × 88 + 2 × 6 = 276. A maxWidth of
                        // 300 puts all three in one row, and 250 gives one per row, with no count
                        // in between.
                        float cellsWidth = outcomes.size() * scaledWidth;
                        // all outcomes share one row only when they fit including the 6dp gaps
                        if (Float.compare(maxWidth, (outcomes.size() - 1) * 6.0f + cellsWidth) >= 0) {
                            perRow = outcomes.size();
                        } else {
                            perRow = 1;
                        }
                    } else {
                        perRow = 1;
                    }
                    // The outer column stacks the rows with 6 of vertical spacing and is closed by
                    // the endNode after the row loop.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(6.0f, true, Arrangement.START_ALIGNMENT), Alignment.START, composer2, 6);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                    ChainableStep columnModifier = ComposedModifier.materialize(composer2, NoBrush.INSTANCE);
                    // startReusableNode is followed by either creating a fresh LayoutNode on first
                    // insertion or reusing the existing one. Then the four setters update it.
                    composer2.startReusableNode();
                    boolean inserting = composer2.inserting;
                    Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
                    if (inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer2, columnPolicy);
                    Updater.set(setLocals, composer2, locals);
                    Updater.setCompositeKeyHash(keyHash, composer2, setCompositeKeyHash, composer2);
                    Updater.set(setModifier, composer2, columnModifier);
                    composer2.startReplaceGroup(1318720348);
                    // With no outcomes, perRow comes out as 0, because the fit test passes for an
                    // empty list. It is raised to 1 because chunked rejects a size below 1.
                    List rows = CollectionsKt.chunked(outcomes, perRow < 1 ? 1 : perRow);
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < rowCount) {
                        Object row = rows.get(rowIndex);
                        rowIndex++;
                        Iterable rowOutcomes = (List) row;
                        ChainableStep rowModifier = SizeKt.FILL_MAX_WIDTH;
                        // Enabled rows space cells 6 apart; disabled rows space them 8 apart.
                        float spacing = enabled ? 6.0f : 8.0f;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(spacing, true, Arrangement.START_ALIGNMENT), Alignment.TOP, composer2, 0);
                        int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer2.currentCompositionLocalMap();
                        ChainableStep rowMaterialized = ComposedModifier.materialize(composer2, rowModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer2, rowPolicy);
                        Updater.set(setLocals, composer2, rowLocals);
                        Updater.setCompositeKeyHash(rowKeyHash, composer2, setCompositeKeyHash, composer2);
                        Updater.set(setModifier, composer2, rowMaterialized);
                        composer2.startReplaceGroup(508900793);
                        for (String outcome : (Iterable<String>) rowOutcomes) {
                            // The group is keyed by the outcome string, so a cell's remembered
                            // state follows its outcome if the order changes. The endReplaceGroup
                            // at the end of the loop body closes it.
                            composer2.startMovableGroup(-743556686, outcome);
                            Iterator priceIterator = prices.iterator();
                            Object found;
                            // A linear search returns the first PriceEntry whose outcome matches,
                            // so a duplicate outcome uses the first one. No match leaves found
                            // null.
                            do {
                                if (!priceIterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = priceIterator.next();
                            } while (!Intrinsics.areEqual(((PriceEntry) found).outcome, outcome));
                            PriceEntry priceEntry = (PriceEntry) found;
                            // When the market is unavailable, a found entry is dropped. The cell
                            // then shows a dash and cannot be clicked.
                            if (priceEntry != null && !market.available) {
                                priceEntry = null;
                            }
                            // Terms are built for each cell from the market kind, the line and the
                            // two stored strings.
                            ServerMarketTerms terms = ValidationUtils.INSTANCE.getOrCreateMatchInfo(type, line, config, scope);
                            String lineKey = "";
                            String label;
                            if (enabled && type.equals("asian_handicap")) {
                                // Only "HOME" picks the home team; any other outcome is labelled
                                // with the away team.
                                String teamName = Intrinsics.areEqual(outcome, "HOME") ? homeTeam : awayTeam;
                                BigDecimal handicap = terms.getSignedLine(outcome);
                                String sign = handicap.signum() > 0 ? "+" : "";
                                // Zero is replaced by an unscaled zero so it prints as "0". Other
                                // values drop trailing zeros: -0.50 becomes "-0,5", giving "Home
                                // (-0,5)"; 1.25 becomes "+1,25"; and 10.0 strips to 1E+1, which
                                // toPlainString still prints as "10".
                                BigDecimal normalized = handicap.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : handicap.stripTrailingZeros();
                                String plainString = normalized.toPlainString();
                                String withComma = plainString.replace('.', ',');
                                label = teamName + " (" + sign.concat(withComma) + ")";
                            } else {
                                label = terms.getOutcomeLabel(outcome);
                            }
                            // This default description is kept unless the price moved up or down
                            // below.
                            String description = "\u041a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0431\u0435\u0437 \u043f\u043e\u0434\u0441\u0432\u0435\u0442\u043a\u0438";
                            Pair colorBrushData;
                            if (priceEntry != null) {
                                composer2.startReplaceGroup(-743543428);
                                String price = priceEntry.price;
                                // The parsed price is recomputed only when the price string
                                // changes. new BigDecimal throws NumberFormatException if the
                                // string is not a number.
                                boolean priceChanged = composer2.changed(price);
                                Object remembered = composer2.rememberedValue();
                                if (priceChanged || remembered == emptySlot) {
                                    BigDecimal parsed = new BigDecimal(price);
                                    // Normalizing makes "1.50" and "1.5" equal BigDecimals, so a
                                    // change in formatting alone does not restart the effect
                                    // below.
                                    remembered = parsed.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : parsed.stripTrailingZeros();
                                    composer2.updateRememberedValue(remembered);
                                }
                                BigDecimal current = (BigDecimal) remembered;
                                // These three states are created once per cell slot and kept
                                // across price changes, so PriceChangeEffect can compare and
                                // animate against earlier values.
                                Object coefObject = composer2.rememberedValue();
                                if (coefObject == emptySlot) {
                                    coefObject = SnapshotState.mutableStateOf(current);
                                    composer2.updateRememberedValue(coefObject);
                                }
                                MutableState coefState = (MutableState) coefObject;
                                Object signObject = composer2.rememberedValue();
                                if (signObject == emptySlot) {
                                    signObject = new IntState(0);
                                    composer2.updateRememberedValue(signObject);
                                }
                                IntState signState = (IntState) signObject;
                                Object floatObject = composer2.rememberedValue();
                                if (floatObject == emptySlot) {
                                    floatObject = new FloatState(0.0f);
                                    composer2.updateRememberedValue(floatObject);
                                }
                                FloatState floatState = (FloatState) floatObject;
                                // The effect is rebuilt when the normalized price changes, and
                                // LaunchedEffect keyed on that price restarts it.
                                boolean effectChanged = composer2.changed(current) | composer2.changedInstance(floatState);
                                Object effect = composer2.rememberedValue();
                                if (effectChanged || effect == emptySlot) {
                                    effect = new PriceChangeEffect(current, floatState, coefState, signState, null);
                                    composer2.updateRememberedValue(effect);
                                }
                                EffectsKt.LaunchedEffect((Function2) effect, composer2, current);
                                long baseColor;
                                // The sign of signState picks the base color for a rise, no change
                                // or a drop. floatState's value times 0.28 is passed to ColorKt.copy
                                // together with that color.
                                if (signState.getIntValue() > 0) {
                                    baseColor = ColorKt.Color(4280464989L);
                                } else if (signState.getIntValue() >= 0) {
                                    baseColor = ColorKt.WHITE;
                                } else {
                                    baseColor = ColorKt.Color(4292887620L);
                                }
                                long tinted = ColorKt.copy(((Number) floatState.getValue()).floatValue() * 0.28f, baseColor);
                                Color3 color = new Color3(tinted);
                                // The description follows the same sign test as the color, and is
                                // left at the default when the sign is zero.
                                if (signState.getIntValue() > 0) {
                                    description = "\u041a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0432\u044b\u0440\u043e\u0441";
                                } else if (signState.getIntValue() < 0) {
                                    description = "\u041a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0441\u043d\u0438\u0437\u0438\u043b\u0441\u044f";
                                }
                                colorBrushData = new Pair(color, description);
                                // Both branches open a group and close it with endReplaceGroup(), so
                                // the group structure matches whichever branch runs.
                                composer2.endReplaceGroup();
                            } else {
                                // An empty group with a different key marks the missing-price
                                // branch, so the Composer can tell the two branches apart.
                                composer2.startReplaceGroup(-743542134);
                                composer2.endReplaceGroup();
                                Color3 defaultColor = new Color3(ColorKt.WHITE);
                                colorBrushData = new Pair(defaultColor, "\u041a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0431\u0435\u0437 \u043f\u043e\u0434\u0441\u0432\u0435\u0442\u043a\u0438");
                            }
                            // An unavailable or missing price shows a dash and is described as
                            // unavailable.
                            String priceText = priceEntry != null ? PredictionLeagueScreen.formatDecimalComma(priceEntry.price) : "\u2014";
                            String contentDescription = JsonFields.join(terms.buildLabel(outcome, homeTeam, awayTeam), ", ", priceEntry != null ? "\u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 ".concat(priceText) : "\u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d");
                            // A cell can be clicked only when there is a callback and a live price
                            // entry.
                            boolean clickable = onSelect != null && priceEntry != null;
                            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                            // A null line leaves lineKey empty, so the semantics value key still
                            // contains the type and outcome. The test tag is a plain join such as
                            // "live-price-" + type + "-" + outcome.
                            if (line != null) {
                                lineKey = line;
                            }
                            ChainableStep tagged = TestTagKt.testTag(RenderLabels.valueSemantics(weight, JsonFields.start("price:", type, ":", lineKey, ":").append(outcome).toString(), priceEntry != null ? priceEntry.price : "\u2014", composer2, 0), "live-price-" + type + "-" + outcome);
                            // The semantics block is rebuilt when the color or the description in
                            // the pair changes, since Pair equality compares both parts.
                            boolean semanticsChanged = composer2.changed(colorBrushData);
                            Object semantics = composer2.rememberedValue();
                            if (semanticsChanged || semantics == emptySlot) {
                                semantics = new DispatchFunction(3, colorBrushData);
                                composer2.updateRememberedValue(semantics);
                            }
                            ChainableStep cellModifier = SemanticsKt.semantics(tagged, false, (Function1) semantics);
                            long colorValue = ((Color3) colorBrushData.getFirst()).value;
                            // The click action captures the entry, the callback, the market and
                            // the outcome, and is rebuilt when any of them changes.
                            boolean clickChanged = composer2.changedInstance(priceEntry) | composer2.changed(onSelect) | composer2.changedInstance(market) | composer2.changed(outcome);
                            Object onClick = composer2.rememberedValue();
                            if (clickChanged || onClick == emptySlot) {
                                onClick = new ClickAction(priceEntry, onSelect, market, outcome, 5);
                                composer2.updateRememberedValue(onClick);
                            }
                            PredictionLeagueScreen.OutcomeButton(label, priceText, contentDescription, clickable, cellModifier, enabled, colorValue, (Function0) onClick, composer2, 0, 0);
                            composer2.endReplaceGroup();
                        }
                        // Closes the row's replace group and then its node, in reverse order of
                        // opening.
                        composer2.endReplaceGroup();
                        composer2.endNode();
                    }
                    // Closes the outer replace group and then the column node, which mirrors the
                    // start calls before the row loop.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
