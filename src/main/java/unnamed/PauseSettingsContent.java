/*
 * Draws one of two composable settings sections, chosen by mode, from a content scope, a Composer
 * and an int of change flags. Mode 0 shows a default-places line, two text fields, a note and a
 * save button whose enabled state is worked out from the field texts. Mode 1 shows a version line
 * and one checkbox row per pause key, read from a JSON object of flags. Both modes keep their
 * callbacks in the composer's remembered slots and rebuild them only when an input changes. Any
 * throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import org.json.JSONObject;

public final class PauseSettingsContent implements Function3 {
    /**
     * Set to 0 or 1 by the chosen constructor; invoke treats every value other than 0 as mode 1.
     */
    public final int mode;

    /**
     * In mode 0 it backs the first text field and the save check. In mode 1 its trimmed text gates
     * the checkboxes and it is handed to each PauseToggleCallback.
     */
    public final MutableState startField;
    /**
     * This holds a MutableState in mode 0 and a JSONObject in mode 1, and the same goes for
     * secondSource. f casts both back according to mode, so the fields and mode must stay in step.
     */
    public final Object firstSource;
    /**
     * Given to the save action and the toggle callbacks; a new instance here makes the composer
     * rebuild those callbacks.
     */
    public final CoroutineScope settingsState;
    /**
     * Given to the same callbacks as settingsState and likewise part of their rebuild check.
     */
    public final TournamentResultsManager onEdit;
    /**
     * When false, the save button and all checkboxes are drawn disabled, whatever the field texts
     * hold.
     */
    public final boolean canSave;
    /**
     * In mode 0 it holds a DashboardState whose defaultPlaces fills the first line; in mode 1 it
     * holds the pause flags.
     */
    public final Object secondSource;

    /**
     * Mode 0. The casts in invoke rely on both sources being MutableState here.
     */
    public PauseSettingsContent(MutableState startField, MutableState firstSource, CoroutineScope settingsState, TournamentResultsManager onEdit, boolean canSave, MutableState secondSource) {
        this.mode = 0;
        this.startField = startField;
        this.firstSource = firstSource;
        this.settingsState = settingsState;
        this.onEdit = onEdit;
        this.canSave = canSave;
        this.secondSource = secondSource;
    }

    /**
     * Mode 1. firstSource may be null and then shows version 0, but secondSource is read without a
     * null check.
     */
    public PauseSettingsContent(JSONObject firstSource, JSONObject secondSource, CoroutineScope settingsState, TournamentResultsManager onEdit, MutableState startField, boolean canSave) {
        this.mode = 1;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.settingsState = settingsState;
        this.onEdit = onEdit;
        this.startField = startField;
        this.canSave = canSave;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        try {
            int i = this.mode;
            Unit unit = Unit.INSTANCE;
            EmptySlot emptySlot = SlotTable.EMPTY;
            boolean enabled = this.canSave;
            Object source = this.secondSource;
            Object firstSource = this.firstSource;
            switch (i) {
                case 0:
                    MutableState firstState = (MutableState) firstSource;
                    MutableState secondState = (MutableState) source;
                    ContentScope scope = (ContentScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    // A null scope throws NullPointerException here, before anything is drawn.
                    scope.getClass();
                    // All output is gated on composer.shouldExecute. When it rejects the p2 flags,
                    // only composer.skipToGroupEnd() runs.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        TextKt.Text(MiscUtils.appendInt(((DashboardState) secondState.getValue()).defaultPlaces, "По умолчанию: места 1–"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        MutableState startState = this.startField;
                        String startText = (String) startState.getValue();
                        KeyboardOptions weightSpec = new KeyboardOptions(123);
                        ChainableStep alphaElement = SizeKt.FILL_MAX_WIDTH;
                        boolean startChanged = composer.changed(startState);
                        Object remembered = composer.rememberedValue();
                        boolean saveEnabled = false;
                        // The same ClaimCallback is reused across passes until startState is
                        // reported changed or the slot is still empty.
                        if (startChanged || remembered == emptySlot) {
                            remembered = new ClaimCallback(startState, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        TextFieldKt.TextField(startText, (Function1) remembered, alphaElement, false, null, new ComposableLambdaImpl(new LabelLambda(0, "Призовых мест"), false, 1431610001), null, null, null, weightSpec, null, false, 0, 0, null, null, composer, 1573248, 196608, 8355768);
                        String firstText = (String) firstState.getValue();
                        boolean firstChanged = composer.changed(firstState);
                        Object rememberedFirst = composer.rememberedValue();
                        // Same caching pattern as above, keyed on firstState.
                        if (firstChanged || rememberedFirst == emptySlot) {
                            rememberedFirst = new ClaimCallback(firstState, 10);
                            composer.updateRememberedValue(rememberedFirst);
                        }
                        TextFieldKt.TextField(firstText, (Function1) rememberedFirst, alphaElement, false, null, new ComposableLambdaImpl(new LabelLambda(1, "Причина"), false, 1431610002), null, null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
                        TextKt.Text("Применится также к сегодняшнему конкурсу, пока его итоги не опубликованы.", null, ContentColors.getTextSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        CoroutineScope coroutineScope = this.settingsState;
                        // The non-short-circuit | makes every changed and changedInstance call run
                        // on each pass, in the same order, even after one returns true.
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(this.onEdit) | composer.changed(startState) | composer.changed(firstState);
                        Object rememberedAction = composer.rememberedValue();
                        if (changed || rememberedAction == emptySlot) {
                            ScopedAction saveAction = new ScopedAction(coroutineScope, this.onEdit, startState, firstState, 3);
                            composer.updateRememberedValue(saveAction);
                            rememberedAction = saveAction;
                        }
                        Function0 producer = (Function0) rememberedAction;
                        // Save is enabled only when canSave holds, Strings.toIntOrNull gives a value above 0 for
                        // the start text (null counts as 0), and the first text after Splitter.trim is at
                        // least 3 characters.
                        if (enabled) {
                            // Worked cases with canSave true: start "5" and reason "abc" enable
                            // save; start "0", "abc" or an empty string give 0 or null and disable
                            // it; start "5" with "  ab " trims to 2 characters and disables it.
                            Integer places = Strings.toIntOrNull((String) startState.getValue());
                            if ((places != null ? places.intValue() : 0) > 0 && Splitter.trim((String) firstState.getValue()).toString().length() >= 3) {
                                saveEnabled = true;
                            }
                        }
                        ButtonKt.Button(producer, null, saveEnabled, null, null, null, null, new ComposableLambdaImpl(new LabelLambda(2, "Сохранить"), false, 1431610003), composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                default:
                    // Mode 1 reads the version from firstSource and the per-key pause flags from
                    // secondSource.
                    JSONObject versionInfo = (JSONObject) firstSource;
                    JSONObject pauseFlags = (JSONObject) source;
                    ContentScope listScope = (ContentScope) p0;
                    Composer listComposer = (Composer) p1;
                    int listChanged = ((Integer) p2).intValue();
                    listScope.getClass();
                    if (listComposer.shouldExecute(listChanged & 1, (listChanged & 17) != 16)) {
                        // optInt also gives 0 when "version" is missing or not numeric, so a
                        // missing key and a null object both show version 0.
                        int optInt = versionInfo != null ? versionInfo.optInt("version") : 0;
                        TextKt.Text(MiscUtils.appendInt(optInt, "Версия "), null, ContentColors.getTextSecondary(listComposer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, listComposer, 0, 0, 262138);
                        // The three keys are fixed and drawn in this order; each gives one
                        // checkbox row.
                        for (Pair pair : (List<Pair>) ListUtils.listOf(new Pair[]{new Pair("settlement", "Пауза расчёта"), new Pair("final", "Пауза утверждения"), new Pair("prize", "Пауза выдачи")})) {
                            String key = (String) pair.getFirst();
                            String label = (String) pair.getSecond();
                            // Each row's layout node is built inline: measure policy, composition
                            // locals, key hash, Updater.finish, then the materialized modifier, in
                            // that order.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.TOP, listComposer, 0);
                            int hashCode = Long.hashCode(listComposer.compoundKeyHash);
                            CompositionLocalMap locals = listComposer.currentCompositionLocalMap();
                            ChainableStep baseModifier = NoBrush.INSTANCE;
                            ChainableStep materialized = ComposedModifier.materialize(listComposer, baseModifier);
                            ComposeUiNode.Companion.getClass();
                            // Each row opens with startReusableNode() and closes with endNode() at the
                            // end of the pass. Keep them paired.
                            listComposer.startReusableNode();
                            // A node is created only while the composer is inserting; on later
                            // passes the existing node at this position is reused.
                            if (listComposer.inserting) {
                                listComposer.createNode(LayoutNode.CONSTRUCTOR);
                            } else {
                                listComposer.useNode();
                            }
                            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, listComposer, rowPolicy);
                            Updater.set(ComposeUiNode.SET_LOCALS, listComposer, locals);
                            Integer valueOf = Integer.valueOf(hashCode);
                            Updater.set(ComposeUiNode.SET_KEY_HASH, listComposer, valueOf);
                            Updater.finish(listComposer);
                            Updater.set(ComposeUiNode.SET_MODIFIER, listComposer, materialized);
                            // getBoolean throws JSONException when the flag is absent or not a
                            // boolean, and the catch in invoke rethrows it unchanged.
                            boolean paused = pauseFlags.getBoolean(key + "_paused");
                            CoroutineScope coroutineScope2 = this.settingsState;
                            boolean scopeChanged = composer2Changed(listComposer, coroutineScope2);
                            MutableState startState2 = this.startField;
                            // Because key is one of the inputs, a row whose key changes gets a new
                            // PauseToggleCallback instead of reusing the old one.
                            boolean anyChanged = listComposer.changed(startState2) | scopeChanged | listComposer.changed(key) | listComposer.changedInstance(pauseFlags);
                            Object rememberedToggle = listComposer.rememberedValue();
                            if (anyChanged || rememberedToggle == emptySlot) {
                                rememberedToggle = new PauseToggleCallback(coroutineScope2, this.onEdit, startState2, key, pauseFlags);
                                listComposer.updateRememberedValue(rememberedToggle);
                            }
                            // Toggles are enabled only with canSave and at least 3 characters in
                            // startField after Splitter.trim.
                            CheckboxKt.Checkbox(paused, (Function1) rememberedToggle, null, enabled && Splitter.trim((String) startState2.getValue()).toString().length() >= 3, null, listComposer, 0, 52);
                            // The label's padding is built on baseModifier, not on the row's
                            // materialized modifier.
                            TextKt.Text(label, PaddingKt.padding(baseModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, listComposer, 48, 0, 262140);
                            listComposer.endNode();
                        }
                    } else {
                        listComposer.skipToGroupEnd();
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // JSONException from getBoolean and ClassCastException from mismatched sources leave
            // here unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Checks the scope first and then the results manager, in that order.
    private boolean composer2Changed(Composer composer, CoroutineScope coroutineScope) {
        // The single | means the onEdit check runs even when the scope has already changed.
        return composer.changedInstance(coroutineScope) | composer.changedInstance(this.onEdit);
    }

    /**
     * Casting to the type parameter lets checked exceptions escape invoke unwrapped; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
